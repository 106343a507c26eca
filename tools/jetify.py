#!/usr/bin/env python3
"""jetify.py JETIFIER_CORE_JAR CLASSES_DIR: rewrites, in place, the android.support / android.arch
class names that the classes refer to into their androidx names, after the type map that the
served jetifier (com.android.tools.build.jetifier:jetifier-core) ships as default.generated.config."""
import json, os, re, struct, sys, zipfile

def load_map(jar):
    text = zipfile.ZipFile(jar).read('default.generated.config').decode()
    conf = json.loads('\n'.join(l for l in text.splitlines() if not l.lstrip().startswith('#')))
    return conf['map']['types']

NAME = re.compile(r'(android/(?:support|arch)/[\w/]+)((?:\$[\w$]*)?)')

def rewrite_utf8(s, types):
    def repl(m):
        to = types.get(m.group(1))
        return (to + m.group(2)) if to else m.group(0)
    out = NAME.sub(repl, s)
    dotted = s.replace('.', '/')
    if out == s and dotted != s and NAME.fullmatch(dotted):
        to = types.get(NAME.fullmatch(dotted).group(1))
        if to:
            return (to + NAME.fullmatch(dotted).group(2)).replace('/', '.')
    return out

def decode(b):  # modified UTF-8 is close enough to UTF-8 for class names
    return b.decode('utf-8', 'surrogatepass')

def jetify_class(data, types):
    if data[:4] != b'\xca\xfe\xba\xbe':
        return data
    count = struct.unpack('>H', data[8:10])[0]
    pos, out, i, changed = 10, [data[:10]], 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            ln = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            raw = data[pos + 3:pos + 3 + ln]
            try:
                s = decode(raw)
                ns = rewrite_utf8(s, types) if ('android/support/' in s or 'android/arch/' in s or 'android.support.' in s) else s
            except UnicodeDecodeError:
                ns = s = None
            if ns is not None and ns != s:
                enc = ns.encode('utf-8', 'surrogatepass')
                out.append(b'\x01' + struct.pack('>H', len(enc)) + enc)
                changed = True
            else:
                out.append(data[pos:pos + 3 + ln])
            pos += 3 + ln
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            if tag in (5, 6):
                i += 1
        i += 1
    if not changed:
        return data
    out.append(data[pos:])
    return b''.join(out)

def main():
    types = load_map(sys.argv[1])
    for dirpath, _, files in os.walk(sys.argv[2]):
        for name in files:
            if name.endswith('.class'):
                p = os.path.join(dirpath, name)
                data = open(p, 'rb').read()
                new = jetify_class(data, types)
                if new is not data:
                    open(p, 'wb').write(new)

if __name__ == '__main__':
    main()
