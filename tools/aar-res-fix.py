#!/usr/bin/env python3
"""aar-res-fix.py RES OUT [JETIFIER_CORE_JAR]: copies an AAR's res folder into a form that Debian's
aapt v1 reads: <id> tags as <item type="id">, no format on android: attrs in declare-styleable,
"@id/" as "@+id/" outside values, <macro> inlined, fraction dimens typed, android.support view
names in layouts jetified."""
import os, re, shutil, sys, json, zipfile

res, out = sys.argv[1], sys.argv[2]
types = {}
if len(sys.argv) > 3:
    text = zipfile.ZipFile(sys.argv[3]).read('default.generated.config').decode()
    conf = json.loads('\n'.join(l for l in text.splitlines() if not l.lstrip().startswith('#')))
    types = {k.replace('/', '.'): v.replace('/', '.') for k, v in conf['map']['types'].items()}

shutil.rmtree(out, ignore_errors=True)
macros = {}
for dirpath, _, files in os.walk(res):
    for name in files:
        if name.endswith('.xml') and os.path.basename(dirpath).startswith('values'):
            s = open(os.path.join(dirpath, name), encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
                macros[m.group(1)] = m.group(2).strip()

def fix_macros(s):
    for _ in range(3):
        s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
    return s

for dirpath, _, files in os.walk(res):
    rel = os.path.relpath(dirpath, res)
    dest = os.path.join(out, rel)
    os.makedirs(dest, exist_ok=True)
    values = os.path.basename(dirpath).startswith('values')
    for name in files:
        src = os.path.join(dirpath, name)
        if not name.endswith('.xml'):
            shutil.copy(src, os.path.join(dest, name))
            continue
        s = open(src, encoding='utf-8').read()
        if values:
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?\s*/>', r'<attr name="\2"/>', s)
            s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
            s = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%p?)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
        else:
            s = s.replace('"@id/', '"@+id/')
            if types:
                s = re.sub(r'(</?)(android\.(?:support|arch)\.[\w.]+)', lambda m: m.group(1) + types.get(m.group(2), m.group(2)), s)
        s = fix_macros(s)
        open(os.path.join(dest, name), 'w', encoding='utf-8').write(s)
