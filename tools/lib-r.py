#!/usr/bin/env python3
"""lib-r.py APP_R_TXT OUT_DIR SRC_DIR SKIP_PACKAGES AAR_DIR...: writes one R.java for each AAR
package, holding only the symbols in that AAR's R.txt, with the final ids of the app's R.txt
(what the Android build does). Packages in SKIP_PACKAGES (':'-joined) or with an R.java in
SRC_DIR are left alone."""
import os, re, sys

app_r, out, src, skip = sys.argv[1:5]
skip = set(skip.split(':'))
final = {}
for line in open(app_r):
    parts = line.split(' ', 3)
    if len(parts) == 4:
        final[(parts[1], parts[2])] = (parts[0], parts[3].strip())

def package_of(d):
    m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read())
    return m.group(1)

by_pkg = {}
for d in sys.argv[5:]:
    rt = os.path.join(d, 'R.txt')
    if not os.path.exists(rt) or not os.path.exists(os.path.join(d, 'AndroidManifest.xml')):
        continue
    pkg = package_of(d)
    if pkg in skip or os.path.exists(os.path.join(src, pkg.replace('.', '/'), 'R.java')):
        continue
    names = by_pkg.setdefault(pkg, set())
    for line in open(rt):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            names.add((parts[1], parts[2]))
for pkg, names in by_pkg.items():
    types = {}
    for t, n in sorted(names):
        if (t, n) in final:
            types.setdefault(t, []).append((n,) + final[(t, n)])
    if not types:
        continue
    lines = ['package %s;' % pkg, '', 'public final class R {']
    for t in sorted(types):
        lines.append('  public static final class %s {' % t)
        for n, jt, v in types[t]:
            if jt == 'int[]':
                lines.append('    public static final int[] %s = %s;' % (n, v))
            else:
                lines.append('    public static final int %s = %s;' % (n, v))
        lines.append('  }')
    lines.append('}')
    d = os.path.join(out, pkg.replace('.', '/'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')
