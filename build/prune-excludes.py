#!/usr/bin/env python3
"""Fixpoint of the pom's exclude list (the first-commit files that do not compile yet).
usage: python3 build/prune-excludes.py REPO [--try FILE...|--try-all]   (run inside nothing else building REPO)
 --try FILE...  take these files (paths under src/main/java) out of the list first
 --try-all      take every file out of the list first (slow: full cascade)
Then compiles (mvn -o -q compile) and puts every file with a compile error back, until it compiles.
Prints each round. Never edits sources."""
import re, subprocess, sys, os
repo = os.path.abspath(sys.argv[1]); os.chdir(repo)
args = sys.argv[2:]
pom = open('pom.xml').read()
excl = set(re.findall(r'<exclude>([^<]+)</exclude>', pom))
if '--try-all' in args: excl = set()
if '--try' in args:
    for f in args[args.index('--try') + 1:]:
        excl.discard(f.replace('src/main/java/', ''))
def write():
    p = open('pom.xml').read()
    body = '\n'.join(f'                    <exclude>{e}</exclude>' for e in sorted(excl))
    p = re.sub(r'<excludes>.*?</excludes>', '<excludes>\n' + body + '\n                  </excludes>', p, flags=re.S)
    open('pom.xml', 'w').write(p)
for it in range(200):
    write()
    subprocess.run('rm -rf target/src-main target/classes; mvn -B -o -q compile > target/prune.log 2>&1', shell=True)
    log = open('target/prune.log').read()
    files = set(re.findall(r'target/src-main/([^\s:\[\]]+\.(?:kt|java))', log))
    own = {f for f in files if os.path.exists('src/main/java/' + f)}
    other = files - own
    print('round', it, 'files with errors:', len(own), sorted(own)[:8], flush=True)
    if other:
        print('errors in files not under src/main/java (stubs/ or generated): fix them by hand:', sorted(other)); break
    if not own:
        if 'BUILD FAILURE' in log or '[ERROR]' in log:
            print('build fails without a file error; see target/prune.log'); 
        else:
            print('compiles; excluded:', len(excl))
        break
    excl |= own
write()
