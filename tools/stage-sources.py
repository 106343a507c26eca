#!/usr/bin/env python3
"""Links into OUT every source file that is built: src/main/java but the paths that
left-out/*.txt name (a line ending in '/' names a folder), and each stubs/<library>/ folder."""
import os, shutil, sys

base, out = sys.argv[1], sys.argv[2]
left = set()
for f in sorted(os.listdir(os.path.join(base, 'left-out'))):
    for line in open(os.path.join(base, 'left-out', f)):
        line = line.strip()
        if line and not line.startswith('#'):
            left.add(line)

def is_left(rel):
    if rel in left:
        return True
    parts = rel.split('/')
    return any('/'.join(parts[:i]) + '/' in left for i in range(1, len(parts)))

shutil.rmtree(out, ignore_errors=True)
roots = [os.path.join(base, 'src/main/java')]
stubs = os.path.join(base, 'stubs')
if os.path.isdir(stubs):
    roots += [os.path.join(stubs, d) for d in sorted(os.listdir(stubs)) if os.path.isdir(os.path.join(stubs, d))]
for root in roots:
    main_src = root.endswith('src/main/java')
    for dirpath, _, files in os.walk(root):
        for name in files:
            if not name.endswith(('.kt', '.java')):
                continue
            full = os.path.join(dirpath, name)
            rel = os.path.relpath(full, root)
            if main_src and is_left(rel):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            if os.path.lexists(dest):
                sys.exit('stage-sources: %s stands twice (%s)' % (rel, full))
            os.symlink(full, dest)
