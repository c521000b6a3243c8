"""Writes build/left-out.txt: the files of src/main/java that don't compile yet, each with the first
error that keeps it out. It compiles the tree (Kotlin, then javac), drops the files with errors,
and repeats until what is left compiles. Needs `mvn -q generate-sources` and build/check.sh's
class path (build-dir/classpath.txt) first.
    python3 build/prune.py [build-dir [left-out-list]]     default target, build/left-out.txt"""
import os, re, shutil, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
build = sys.argv[1] if len(sys.argv) > 1 else 'target'
left_out = sys.argv[2] if len(sys.argv) > 2 else 'build/left-out.txt'
work = build + '/prune'
m2 = os.path.expanduser('~/.m2/repository')
k = m2 + '/org/jetbrains/kotlin'
kotlinc_cp = ':'.join([
    k + '/kotlin-compiler/2.1.21/kotlin-compiler-2.1.21.jar',
    k + '/kotlin-stdlib/2.1.21/kotlin-stdlib-2.1.21.jar',
    k + '/kotlin-script-runtime/2.1.21/kotlin-script-runtime-2.1.21.jar',
    k + '/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
    m2 + '/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar',
    m2 + '/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
    m2 + '/org/jetbrains/annotations/13.0/annotations-13.0.jar'])
libs = build + '/lib-classes:' + open(build + '/classpath.txt').read().strip()

files = {}
for root in ('src/main/java', 'stubs/java'):
    for dp, _, fn in os.walk(root):
        for f in fn:
            if f.endswith(('.java', '.kt')):
                rel = os.path.relpath(os.path.join(dp, f), root)
                files[rel] = os.path.join(dp, f)
reasons = {}
cands = set(files)
err = re.compile(r'^(?:%s/src/)?(\S+?\.(?:kt|java)):(\d+):(?:\d+:)? error: (.*)$' % re.escape(work))


def run(args, stream):
    return getattr(subprocess.run(args, capture_output=True, text=True), stream)


def errors(out):
    found, last = {}, None
    for line in out.splitlines():
        m = err.match(line.strip())
        if m and m.group(1) in cands:
            last = m.group(1) if m.group(1) not in found else None
            found.setdefault(m.group(1), 'line %s: %s' % (m.group(2), m.group(3)))
        elif last and line.strip().startswith('symbol:'):
            found[last] += ' (%s)' % ' '.join(line.split()[1:])
            last = None
    if not found and re.search(r'error:|exception:', out):
        sys.exit('prune: errors with no file:\n' + out[-3000:])
    return found


def compile_round():
    """Returns the files with errors: Kotlin's, or when there are none, javac's."""
    src = os.path.join(work, 'src')
    shutil.rmtree(work, ignore_errors=True)
    for rel in cands:
        dst = os.path.join(src, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copyfile(files[rel], dst)
    shutil.copytree(build + '/generated-sources/r', src, dirs_exist_ok=True)
    kt = [os.path.join(src, r) for r in cands if r.endswith('.kt')]
    java = [os.path.join(src, r) for r in cands if r.endswith('.java')]
    java += [os.path.join(dp, f) for dp, _, fn in os.walk(build + '/generated-sources/r') for f in fn]
    java = [j.replace(build + '/generated-sources/r', src) for j in java]
    os.makedirs(work + '/kt'); os.makedirs(work + '/java')
    if kt:
        with open(work + '/kt-args', 'w') as f:
            f.write('\n'.join(kt + [src]))
        bad = errors(run(['java', '-Xmx3g', '-cp', kotlinc_cp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                          '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn',
                          '-Xjvm-default=all-compatibility', '-module-name', 'app_storeRelease', '-cp', libs, '-d', work + '/kt',
                          '@' + work + '/kt-args'], 'stderr'))
        if bad:
            return bad
    with open(work + '/java-args', 'w') as f:
        f.write('\n'.join(java))
    return errors(run(['javac', '-J-Xmx3g', '-d', work + '/java', '-cp', work + '/kt:' + libs,
                       '-Xmaxerrs', '1000000', '-nowarn', '-Xlint:none', '-proc:none', '-encoding', 'UTF-8',
                       '--release', '17', '-XDshould-stop.ifError=FLOW', '@' + work + '/java-args'], 'stderr'))


while True:
    bad = compile_round()
    if not bad:
        break
    for rel, why in bad.items():
        reasons[rel] = why
        cands.discard(rel)
    print('%d files out, %d in' % (len(files) - len(cands), len(cands)), flush=True)

with open(left_out, 'w') as f:
    f.write('# Files of src/main/java (and stubs/java) that the build leaves out: each with the first error\n'
            '# that keeps it out. Written by build/prune.py; build/prepare.sh drops these from the build.\n')
    for rel in sorted(files):
        if rel not in cands:
            f.write('%s  # %s\n' % (files[rel], reasons[rel].replace('\n', ' ')[:160]))
print('in: %d, out: %d' % (len(cands), len(files) - len(cands)))
