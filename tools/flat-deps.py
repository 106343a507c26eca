#!/usr/bin/env python3
"""Prints the flat, Gradle-like dependency list (highest version wins) of the given root
coordinates as pom <dependency> entries, each excluding everything, so Maven resolves nothing
transitively. POMs come from the local repository; missing ones are fetched with mvn dependency:get.
Usage: flat-deps.py G:A:V[:type] ... [--pin G:A:V ...] [--skip G:A ...]"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

REPO = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def pom_path(g, a, v):
    return os.path.join(REPO, g.replace('.', '/'), a, v, '%s-%s.pom' % (a, v))

def fetch(coords):
    coords = [c for c in coords if not os.path.exists(pom_path(*c))]
    def one(c):
        subprocess.run(['mvn', '-B', '-q', 'dependency:get', '-Dtransitive=false',
                        '-Dartifact=%s:%s:%s:pom' % c], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    with ThreadPoolExecutor(8) as ex:
        list(ex.map(one, coords))

def text(el, tag):
    e = el.find(NS + tag)
    return e.text.strip() if e is not None and e.text else None

cache = {}
def load(g, a, v):
    key = (g, a, v)
    if key in cache:
        return cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        fetch([key])
    if not os.path.exists(p):
        sys.stderr.write('missing pom %s:%s:%s\n' % key)
        cache[key] = None
        return None
    root = ET.parse(p).getroot()
    info = {'props': {}, 'mgmt': {}, 'deps': [], 'packaging': text(root, 'packaging') or 'jar'}
    par = root.find(NS + 'parent')
    parent = None
    if par is not None:
        parent = load(text(par, 'groupId'), text(par, 'artifactId'), text(par, 'version'))
        if parent:
            info['props'].update(parent['props'])
            info['mgmt'].update(parent['mgmt'])
    pg = text(par, 'groupId') if par is not None else None
    pv = text(par, 'version') if par is not None else None
    info['props'].update({'project.groupId': text(root, 'groupId') or pg, 'project.version': text(root, 'version') or pv,
                          'project.parent.version': pv, 'pom.version': text(root, 'version') or pv})
    props = root.find(NS + 'properties')
    if props is not None:
        for e in props:
            info['props'][e.tag.replace(NS, '')] = (e.text or '').strip()
    def sub(s):
        for _ in range(5):
            if s and '${' in s:
                s = re.sub(r'\$\{([^}]+)\}', lambda m: info['props'].get(m.group(1), m.group(0)), s)
        return s
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS + 'dependency'):
            dg, da, dv = sub(text(d, 'groupId')), sub(text(d, 'artifactId')), sub(text(d, 'version'))
            if text(d, 'scope') == 'import':
                bom = load(dg, da, dv)
                if bom:
                    for k, val in bom['mgmt'].items():
                        info['mgmt'].setdefault(k, val)
            else:
                info['mgmt'][(dg, da)] = dv
    deps = root.find(NS + 'dependencies')
    if deps is not None:
        for d in deps.findall(NS + 'dependency'):
            scope = text(d, 'scope') or 'compile'
            if scope not in ('compile', 'runtime') or text(d, 'optional') == 'true':
                continue
            dg, da = sub(text(d, 'groupId')), sub(text(d, 'artifactId'))
            dv = sub(text(d, 'version')) or info['mgmt'].get((dg, da))
            if dv is None:
                sys.stderr.write('no version for %s:%s in %s:%s:%s\n' % (dg, da, g, a, v))
                continue
            dv = dv.strip('[]()').split(',')[0]
            info['deps'].append((dg, da, dv, text(d, 'type')))
    cache[key] = info
    return info

def vkey(v):
    return [(0, int(x), '') if x.isdigit() else (1, 0, x) for x in re.split(r'[.\-]', v)]

def main(argv):
    roots, pins, skips, mode = [], {}, set(), 'root'
    for x in argv:
        if x in ('--pin', '--skip'):
            mode = x; continue
        if mode == '--pin':
            g, a, v = x.split(':'); pins[(g, a)] = v
        elif mode == '--skip':
            skips.add(tuple(x.split(':')[:2]))
        else:
            roots.append(tuple(x.split(':')[:3]))
    chosen = {}
    todo = list(roots)
    while todo:
        fetch(list({c for c in todo}))
        nxt = []
        for g, a, v in todo:
            if (g, a) in skips:
                continue
            v = pins.get((g, a), v)
            cur = chosen.get((g, a))
            if cur is not None and vkey(cur) >= vkey(v):
                continue
            chosen[(g, a)] = v
            info = load(g, a, v)
            if info:
                nxt.extend((dg, da, dv) for dg, da, dv, _ in info['deps'])
        todo = nxt
    for (g, a), v in sorted(chosen.items()):
        info = load(g, a, v)
        pk = info['packaging'] if info else 'jar'
        if pk == 'pom':
            continue
        t = '\n      <type>aar</type>' if pk == 'aar' else ''
        print('    <dependency>\n      <groupId>%s</groupId>\n      <artifactId>%s</artifactId>\n      <version>%s</version>%s\n'
              '      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>\n'
              '    </dependency>' % (g, a, v, t))

main(sys.argv[1:])
