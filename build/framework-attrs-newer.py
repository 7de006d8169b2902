#!/usr/bin/env python3
"""Adds to each generated R.java the styleable entries of framework attrs newer than API 29, which aapt
(built against the API 29 framework) had to leave out of the libraries' styleables: the library code
reads their index fields (androidx.core's ColorStateListItem_android_lStar). Each id is the SDK 35
framework's android.R.attr value; the entry goes into the styleable's array in id order and the
indices after it move up by one."""
import pathlib, re, sys
NEWER = {('ColorStateListItem', 'lStar'): 0x01010647}
for f in pathlib.Path(sys.argv[1]).rglob('R.java'):
    text = f.read_text()
    for (styleable, attr), attr_id in NEWER.items():
        m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % styleable, text)
        if not m or f'{styleable}_android_{attr} ' in text:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
        pos = sum(1 for i in ids if i < attr_id)
        ids.insert(pos, attr_id)
        text = text.replace(m.group(0), 'public static final int[] %s = {\n            %s\n        };' % (
            styleable, ', '.join('0x%08x' % i for i in ids)))
        text = re.sub(r'(public static final int %s_\w+ = )(\d+);' % styleable,
                      lambda n: n.group(1) + str(int(n.group(2)) + (int(n.group(2)) >= pos)) + ';', text)
        text = text.replace('public static final int[] %s = {' % styleable,
                            'public static final int %s_android_%s = %d;\n        public static final int[] %s = {' % (
                                styleable, attr, pos, styleable), 1)
    f.write_text(text)
