"""Writes R.java for each library package from the app's R.txt (final ids), keeping only the
symbols that the library's own R.txt lists and the merged resources hold."""
import os, re, sys

app_txt, aar_dir, aars, out = sys.argv[1:5]
app = {}
for line in open(app_txt):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    app[(typ, name)] = (kind, value)

packages = {}
classes_only = set(open('build/classes-only.txt').read().split())

for lib in sorted(os.listdir(aar_dir)):
    d = os.path.join(aar_dir, lib)
    if not os.path.exists(os.path.join(aars, lib + '.aar')) or re.sub(r'-[0-9.]*$', '', lib) in classes_only:
        continue
    rtxt, manifest = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.exists(rtxt) and os.path.exists(manifest)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    if pkg == 'com.norsavio':
        continue
    types = packages.setdefault(pkg, {})
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) < 3:
            continue
        key = (parts[1], parts[2])
        if key in app:
            types.setdefault(parts[1], []).append(key[1])

for pkg, types in packages.items():
    if not types:
        continue
    path = os.path.join(out, *pkg.split('.'))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for typ in sorted(types):
            f.write('  public static final class %s {\n' % typ)
            for name in sorted(set(types[typ])):
                kind, value = app[(typ, name)]
                if kind == 'int[]':
                    f.write('    public static final int[] %s = %s;\n' % (name, value))
                else:
                    f.write('    public static final int %s = %s;\n' % (name, value))
            f.write('  }\n')
        f.write('}\n')
