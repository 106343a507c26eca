#!/usr/bin/env python3
"""buildconfig.py OUT_DIR: writes the BuildConfig classes whose fields the code reads (a release build)."""
import os, sys

CONFIGS = {
    'com.brivoro.sportsguide': {'DEBUG': 'false', 'APPLICATION_ID': '"com.brivoro.sportsguide"', 'BUILD_TYPE': '"release"'},
    'com.bralaro.androidbaseframemvvm.common': {'DEBUG': 'false', 'BUILD_TYPE': '"release"',
        'VERSION_STATUS': '"VERSION_STATUS_RELEASE"', 'VERSION_STATUS_RELEASE': '"VERSION_STATUS_RELEASE"'},
}
for pkg, fields in CONFIGS.items():
    d = os.path.join(sys.argv[1], pkg.replace('.', '/'))
    os.makedirs(d, exist_ok=True)
    lines = ['package %s;' % pkg, '', 'public final class BuildConfig {']
    for k, v in fields.items():
        t = 'boolean' if v in ('true', 'false') else 'String'
        lines.append('  public static final %s %s = %s;' % (t, k, v))
    lines.append('}')
    open(os.path.join(d, 'BuildConfig.java'), 'w').write('\n'.join(lines) + '\n')
