#!/usr/bin/env python3
"""Prints, joined by ':', the packages of src/main/java whose code imports an R class of its own
(com.brivoro.sportsguide.main.R ...): aapt writes a full R for each."""
import os, re, sys
base = sys.argv[1]
app = 'com.brivoro.sportsguide'
found = {app + '.' + m for m in ('main', 'home', 'sporty', 'my', 'live', 'integral', 'web', 'course')}
found |= {'com.bralaro.androidbaseframemvvm.common', 'im.zego.roomkit', 'im.zego.zegowhiteboard'}
for root in [os.path.join(base, 'src/main/java')] + [os.path.join(base, 'stubs', d) for d in (os.listdir(os.path.join(base, 'stubs')) if os.path.isdir(os.path.join(base, 'stubs')) else [])]:
    for dirpath, _, files in os.walk(root):
        for name in files:
            if name.endswith(('.kt', '.java')):
                for m in re.finditer(r'^import ([\w.]+)\.R\b', open(os.path.join(dirpath, name), errors='replace').read(), re.M):
                    found.add(m.group(1))
# a package with a checked-in R.java keeps it
for p in list(found):
    if os.path.exists(os.path.join(base, 'src/main/java', p.replace('.', '/'), 'R.java')):
        found.discard(p)
found.discard(app)
found.discard('android')
print(':'.join(sorted(p for p in found if p.startswith(('com.brivoro', 'com.bralaro', 'im.zego', 'com.zego')))))
