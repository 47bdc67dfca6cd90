#!/usr/bin/env python3
"""The Android side of the build, run by Maven in generate-sources (see pom.xml).

- unpacks every AAR that Maven resolved: its classes (and Kotlin module files) go into target/classes (test-only AARs into
  target/test-classes), its res/ is rewritten into a form that Debian's aapt 1 links;
- runs aapt on src/main/res with the AARs' res: R.java for com.garrenex.zcloud and the resource
  package that Robolectric loads (target/resources.ap_);
- writes a small R for every other package that reads R (the project's own and the libraries'):
  its nested classes extend the app's, so all share one set of ids;
- writes Robolectric's test_config.properties;
- copies the sources that the build compiles (the lists in scripts/in-build) to target/src-build.

  prepare.py            all of the above
  prepare.py --r DIR    only R.java (all packages) into DIR, from the AARs unpacked before
  prepare.py --files L  the files that the list L names
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AAR_DIR = os.path.join(TARGET, 'aar')
RES = os.path.join(ROOT, 'src/main/res')
ASSETS = os.path.join(ROOT, 'src/main/assets')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.garrenex.zcloud'
# the project's own packages that read R (one merged res/ serves them all)
OWN_R_PACKAGES = ['com.garrenex.core', 'com.zy.mentor', 'com.zy.growtree', 'com.zy.feedback', 'com.zy.medal',
                  'com.zy.ontt', 'com.yh.base', 'com.yh.base.lib.widget', 'com.yh.app.update',
                  'com.luck.picture.lib', 'com.dalvotix.yhlocaltool']
FRAMEWORK_API = 29


def read_classpath(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def aapt1_res(src, dst):
    """Copies an AAR's res/ to dst, rewritten so that aapt 1 (API 29) links it."""
    for folder in sorted(os.listdir(src)):
        m = re.search(r'-v(\d+)$', folder)
        if m and int(m.group(1)) > FRAMEWORK_API:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, name), os.path.join(dst, folder, name)
            if not name.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            if folder.startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
                for name in re.findall(r'<dimen name="([^"]+)">[-\d.]+%</dimen>', text):
                    text = text.replace('@dimen/%s<' % name, '@fraction/%s<' % name)
                text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(d, 'w', encoding='utf-8').write(text)


def unpack_aars():
    runtime = set(read_classpath('classpath-runtime.txt'))
    extracted_list = os.path.join(AAR_DIR, 'extracted.txt')
    if os.path.exists(extracted_list):
        for path in open(extracted_list).read().split('\n'):
            if path and os.path.isfile(path):
                os.remove(path)
    extracted = []
    for aar in read_classpath('classpath.txt'):
        if not aar.endswith('.aar'):
            continue
        out = os.path.join(AAR_DIR, os.path.basename(aar)[:-4])
        if not os.path.isdir(out):
            tmp = out + '.tmp'
            shutil.rmtree(tmp, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(tmp)
            if os.path.isdir(os.path.join(tmp, 'res')):
                aapt1_res(os.path.join(tmp, 'res'), os.path.join(tmp, 'res-aapt1'))
            os.rename(tmp, out)
        classes = os.path.join(TARGET, 'classes' if aar in runtime else 'test-classes')
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith(('.class', '.kotlin_module')):
                        z.extract(entry, classes)
                        extracted.append(os.path.join(classes, entry))
    os.makedirs(AAR_DIR, exist_ok=True)
    open(extracted_list, 'w').write('\n'.join(extracted))


def aar_dirs():
    aars = [os.path.join(AAR_DIR, os.path.basename(p)[:-4]) for p in read_classpath('classpath.txt') if p.endswith('.aar')]
    return sorted(d for d in aars if os.path.isdir(d))


def aapt(r_dir, apk=None):
    """Runs aapt: R.java for the app package into r_dir, and the resource package when apk is given."""
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
           '-I', FRAMEWORK, '-S', RES]
    for d in aar_dirs():
        if os.path.isdir(os.path.join(d, 'res-aapt1')):
            cmd += ['-S', os.path.join(d, 'res-aapt1')]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    cmd += ['--custom-package', APP_PACKAGE, '-J', r_dir]
    if apk:
        cmd += ['-F', apk]
    os.makedirs(r_dir, exist_ok=True)
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')


def library_packages():
    packages = set(OWN_R_PACKAGES)
    for d in aar_dirs():
        manifest = os.path.join(d, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m:
                packages.add(m.group(1))
    packages.discard(APP_PACKAGE)
    return sorted(packages)


def write_r(r_dir, apk=None):
    shutil.rmtree(r_dir, ignore_errors=True)
    aapt(r_dir, apk)
    app_r = os.path.join(r_dir, *APP_PACKAGE.split('.'), 'R.java')
    text = open(app_r, encoding='utf-8').read()
    text = text.replace('public static final class ', 'public static class ')
    open(app_r, 'w', encoding='utf-8').write(text)
    kinds = re.findall(r'public static class (\w+) \{', text)
    for package in library_packages():
        out = os.path.join(r_dir, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(out), exist_ok=True)
        body = ''.join('    public static final class %s extends %s.R.%s {}\n' % (k, APP_PACKAGE, k) for k in kinds)
        open(out, 'w').write('package %s;\n\npublic final class R {\n%s}\n' % (package, body))


def in_build_files(lists=None):
    """The files under src/main/java that the lists in scripts/in-build name: a folder (ending in /)
    takes all below it, a line starting with ! takes a file or folder out."""
    java = os.path.join(ROOT, 'src/main/java')
    files = set()
    removed = []
    for lst in lists or sorted(glob.glob(os.path.join(ROOT, 'scripts/in-build/[0-9]*.list'))):
        for line in open(lst):
            line = line.split('#', 1)[0].strip()
            if not line:
                continue
            target = files
            if line.startswith('!'):
                line, target = line[1:].strip(), None
            path = os.path.join(java, line)
            found = [path] if os.path.isfile(path) else [
                os.path.join(dp, f) for dp, _, fs in os.walk(path) for f in fs if f.endswith(('.kt', '.java'))]
            if target is None:
                removed += found
            else:
                files.update(found)
    return sorted(files - set(removed))


def copy_sources():
    java = os.path.join(ROOT, 'src/main/java')
    out = os.path.join(TARGET, 'src-build')
    shutil.rmtree(out, ignore_errors=True)
    for f in in_build_files():
        d = os.path.join(out, os.path.relpath(f, java))
        os.makedirs(os.path.dirname(d), exist_ok=True)
        shutil.copyfile(f, d)


def test_config():
    out = os.path.join(TARGET, 'test-classes/com/android/tools')
    os.makedirs(out, exist_ok=True)
    open(os.path.join(out, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
        % (MANIFEST, ASSETS, os.path.join(TARGET, 'resources.ap_'), APP_PACKAGE))


def main():
    if sys.argv[1:2] == ['--r']:
        write_r(sys.argv[2])
        return
    if sys.argv[1:2] == ['--files']:
        print('\n'.join(in_build_files([os.path.abspath(sys.argv[2])])))
        return
    unpack_aars()
    r_dir = os.path.join(TARGET, 'generated-sources/r')
    write_r(r_dir, os.path.join(TARGET, 'resources.ap_'))
    test_config()
    copy_sources()


if __name__ == '__main__':
    main()
