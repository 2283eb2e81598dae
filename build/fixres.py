#!/usr/bin/env python3
"""Makes AAPT2-era library resources readable by Debian's aapt (version 1): <id> tags become
<item type="id">, an attribute repeated within one declare-styleable is kept once, a framework
attribute is not given a format again, and an id that a layout names before declaring it is
declared where it is named."""
import re, sys, pathlib
for path in pathlib.Path(sys.argv[1]).glob('*/res/values*/*.xml'):
    text = path.read_text(encoding='utf-8')
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    def dedupe(m):
        seen = set()
        def one(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr name="([^"]+)"[^>]*/>', one, m.group(0))
    new = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, new, flags=re.S)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    if new != text:
        path.write_text(new, encoding='utf-8')
for path in pathlib.Path(sys.argv[1]).glob('*/res/layout*/*.xml'):
    text = path.read_text(encoding='utf-8')
    if '"@id/' in text:
        path.write_text(text.replace('"@id/', '"@+id/'), encoding='utf-8')
