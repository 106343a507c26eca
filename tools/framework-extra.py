#!/usr/bin/env python3
"""framework-extra.py ANDROID_ALL_JAR FRAMEWORK_RES_APK OUT: writes the source of a small package
'android' that declares, with their SDK ids, the public framework resources of android-all (API 35)
that Debian's framework-res (API 29) lacks, so that aapt v1 accepts AARs that use them."""
import os, re, subprocess, sys

jar, fwres, out = sys.argv[1:4]
have = set()
dump = subprocess.run(['aapt', 'dump', 'resources', fwres], capture_output=True, text=True).stdout
for m in re.finditer(r'resource 0x[0-9a-f]+ android:\^?([\w-]+)/([\w.]+)', dump):
    have.add((m.group(1).replace('-private', ''), m.group(2)))
kinds = ['attr', 'color', 'dimen', 'string', 'id', 'bool', 'array', 'drawable', 'integer', 'style']
found = []
for kind in kinds:
    r = subprocess.run(['javap', '-constants', '-classpath', jar, 'android.R$' + kind], capture_output=True, text=True).stdout
    for m in re.finditer(r'public static final int (\w+) = (-?\d+);', r):
        name = m.group(1)
        if kind == 'style':
            name = name.replace('_', '.')
        if (kind, name) not in have:
            found.append((kind, name, int(m.group(2)) & 0xffffffff))
os.makedirs(os.path.join(out, 'res/values'), exist_ok=True)
open(os.path.join(out, 'AndroidManifest.xml'), 'w').write(
    '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
lines = ['<resources>']
for kind, name, rid in found:
    lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, rid))
    if kind == 'attr':
        lines.append('  <attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>' % name)
    elif kind == 'color':
        lines.append('  <color name="%s">#000000</color>' % name)
    elif kind == 'dimen':
        lines.append('  <dimen name="%s">0dp</dimen>' % name)
    elif kind == 'string':
        lines.append('  <string name="%s">x</string>' % name)
    elif kind == 'id':
        lines.append('  <item type="id" name="%s"/>' % name)
    elif kind == 'bool':
        lines.append('  <bool name="%s">false</bool>' % name)
    elif kind == 'integer':
        lines.append('  <integer name="%s">0</integer>' % name)
    elif kind == 'array':
        lines.append('  <array name="%s"/>' % name)
    elif kind == 'drawable':
        lines.append('  <drawable name="%s">#00000000</drawable>' % name)
    elif kind == 'style':
        lines.append('  <style name="%s"/>' % name)
lines.append('</resources>')
open(os.path.join(out, 'res/values/public.xml'), 'w').write('\n'.join(lines) + '\n')
