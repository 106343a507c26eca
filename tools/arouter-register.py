#!/usr/bin/env python3
"""arouter-register.py LOGISTICS_CENTER_CLASS OUT_CLASS CLASS_NAME...: does what ARouter's
auto-register Gradle plugin does at build time: LogisticsCenter.loadRouterMap() gets one
register("<class>") call for each route root, provider group and interceptor group."""
import struct, sys

src, out, names = sys.argv[1], sys.argv[2], sys.argv[3:]
data = open(src, 'rb').read()
count = struct.unpack('>H', data[8:10])[0]
pos, pool, i = 10, [None], 1
SIZES = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}
while i < count:
    tag = data[pos]
    if tag == 1:
        ln = struct.unpack('>H', data[pos + 1:pos + 3])[0]
        pool.append((1, data[pos + 3:pos + 3 + ln].decode()))
        pos += 3 + ln
    else:
        pool.append((tag, data[pos + 1:pos + SIZES[tag]]))
        pos += SIZES[tag]
        if tag in (5, 6):
            pool.append(None); i += 1
    i += 1
pool_end = pos
extra = []

def add(entry_bytes):
    extra.append(entry_bytes)
    return count + len(extra) - 1

def utf8(s):
    for k, e in enumerate(pool):
        if e and e[0] == 1 and e[1] == s:
            return k
    b = s.encode()
    return add(b'\x01' + struct.pack('>H', len(b)) + b)

this_class = struct.unpack('>H', data[pool_end + 2:pool_end + 4])[0]
nat = add(b'\x0c' + struct.pack('>HH', utf8('register'), utf8('(Ljava/lang/String;)V')))
mref = add(b'\x0a' + struct.pack('>HH', this_class, nat))
strings = [add(b'\x08' + struct.pack('>H', utf8(n))) for n in names]

p = pool_end + 6
icount = struct.unpack('>H', data[p:p + 2])[0]; p += 2 + 2 * icount
def skip_members(p):
    n = struct.unpack('>H', data[p:p + 2])[0]; p += 2
    spans = []
    for _ in range(n):
        start = p
        name = struct.unpack('>H', data[p + 2:p + 4])[0]
        ac = struct.unpack('>H', data[p + 6:p + 8])[0]; p += 8
        attrs = []
        for _ in range(ac):
            an = struct.unpack('>H', data[p:p + 2])[0]
            al = struct.unpack('>I', data[p + 2:p + 6])[0]
            attrs.append((an, p, p + 6 + al)); p += 6 + al
        spans.append((name, start, p, attrs))
    return p, spans
p, _ = skip_members(p)
p, methods = skip_members(p)
for name, start, end, attrs in methods:
    if pool[name][1] != 'loadRouterMap':
        continue
    for an, a0, a1 in attrs:
        if pool[an][1] != 'Code':
            continue
        max_locals = data[a0 + 8:a0 + 10]
        code_len = struct.unpack('>I', data[a0 + 10:a0 + 14])[0]
        code = data[a0 + 14:a0 + 14 + code_len]
        rest = data[a0 + 14 + code_len:a1]
        assert code.endswith(b'\xb1') and code_len == 5, 'unexpected loadRouterMap'
        body = code[:-1] + b''.join(b'\x13' + struct.pack('>H', s) + b'\xb8' + struct.pack('>H', mref) for s in strings) + b'\xb1'
        attr = struct.pack('>H', 1) + max_locals + struct.pack('>I', len(body)) + body + rest
        new_code = struct.pack('>HI', an, len(attr)) + attr
        data = data[:a0] + new_code + data[a1:]
        break
    break
else:
    sys.exit('loadRouterMap not found')
data = data[:8] + struct.pack('>H', count + len(extra)) + data[10:pool_end] + b''.join(extra) + data[pool_end:]
open(out, 'wb').write(data)
