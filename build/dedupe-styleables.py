"""Rewrites AAR values for Debian's aapt (the aapt1 syntax): <id name=".."/> as <item type="id" .../>,
an android: attr redefined with a format inside a styleable without it, and an <attr> that stands
twice in one <declare-styleable> (constraintlayout's values.xml) once;
a fraction <dimen> in the <item> form."""
import pathlib, re, sys
for f in pathlib.Path(sys.argv[1]).glob('*/values*/*.xml'):
    text = f.read_text(encoding='utf-8')
    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            line = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', line)
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and a.group(1) in seen and line.strip().endswith('/>'):
                continue
            if a: seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
    if new != text: f.write_text(new, encoding='utf-8')
