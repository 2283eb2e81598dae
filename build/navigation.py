#!/usr/bin/env python3
"""Adds R.navigation to the generated R.java: each graph of res/navigation, linked as an xml
resource by Debian's aapt, keeps the id that aapt gave it."""
import os, re, sys
r_java, nav_dir = sys.argv[1], sys.argv[2]
names = sorted(f[:-4] for f in os.listdir(nav_dir) if f.endswith('.xml')) if os.path.isdir(nav_dir) else []
text = open(r_java).read()
fields = ''.join(f'        public static int {n} = xml.{n};\n' for n in names)
text = re.sub(r'\n}\s*$', f'\n    public static final class navigation {{\n{fields}    }}\n}}\n', text)
open(r_java, 'w').write(text)
