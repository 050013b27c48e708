#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): does what the Android Gradle plugin would do.

- unpacks every AAR that maven-dependency-plugin copied into target/aars, puts its classes.jar (and
  libs/*.jar) into target/classes, so that javac and surefire see them;
- merges the libraries' manifests (permissions, <application> children) into the app's manifest;
- compiles src/main/res with the libraries' resources with aapt v1 (ids final) into resources.ap_ and
  writes R for the app package and for every library package;
- writes Robolectric's test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
APP_PACKAGE = "com.obdebex.africa24tvtt"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID = "http://schemas.android.com/apk/res/android"
MAX_API = 29  # the framework-res.apk that aapt links against


def unpack(aar, dest):
    if os.path.isdir(dest) and os.path.getmtime(dest) >= os.path.getmtime(aar):
        return
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)


def add_classes(jar, classes):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith("/") or name.startswith("META-INF/") and not name.startswith("META-INF/services/"):
                continue
            z.extract(name, classes)


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def copy_res(src, dest):
    """Copies a library's res/ and rewrites what aapt v1 can't read."""
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    for folder in os.listdir(src):
        m = re.search(r"-v(\d+)$", folder)
        if m and int(m.group(1)) > MAX_API:
            continue
        shutil.copytree(os.path.join(src, folder), os.path.join(dest, folder))
        for path in glob.glob(os.path.join(dest, folder, "*.xml")):
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if folder.startswith("values"):
                fixed = fix_values(text)
            else:
                fixed = text.replace('"@id/', '"@+id/')
            if fixed != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(fixed)


def package_of(manifest):
    return ET.parse(manifest).getroot().get("package")


def merge_manifests(app_manifest, libraries, out):
    ET.register_namespace("android", ANDROID)
    ET.register_namespace("tools", "http://schemas.android.com/tools")
    tree = ET.parse(app_manifest)
    root = tree.getroot()
    app = root.find("application")
    name_key = "{%s}name" % ANDROID
    permissions = {e.get(name_key) for e in root.findall("uses-permission")}
    components = {(e.tag, e.get(name_key)) for e in app}
    for lib in libraries:
        with open(lib, encoding="utf-8") as f:
            text = f.read().replace("${applicationId}", APP_PACKAGE)
        lib_root = ET.fromstring(text)
        for perm in lib_root.findall("uses-permission"):
            if perm.get(name_key) not in permissions:
                permissions.add(perm.get(name_key))
                root.insert(0, perm)
        lib_app = lib_root.find("application")
        if lib_app is None:
            continue
        for child in lib_app:
            key = (child.tag, child.get(name_key))
            existing = [e for e in app if (e.tag, e.get(name_key)) == key]
            if existing and child.tag == "service":
                existing[0].extend(child.findall("meta-data"))
            elif key not in components:
                components.add(key)
                app.append(child)
    tree.write(out, encoding="utf-8", xml_declaration=True)


def main():
    aars = sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar")))
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages, manifests = [], [], []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(TARGET, "aar", name)
        fresh = not os.path.isdir(dest) or os.path.getmtime(dest) < os.path.getmtime(aar)
        unpack(aar, dest)
        marker = os.path.join(classes, ".aar-" + name)
        if fresh or not os.path.exists(marker):
            for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
                if os.path.isfile(jar):
                    add_classes(jar, classes)
            open(marker, "w").close()
        manifest = os.path.join(dest, "AndroidManifest.xml")
        manifests.append(manifest)
        rtxt = os.path.join(dest, "R.txt")
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
            package = package_of(manifest)
            if package not in packages and package != APP_PACKAGE:
                packages.append(package)
        if os.path.isdir(os.path.join(dest, "res")):
            fixed = os.path.join(TARGET, "aar-res", name)
            if fresh or not os.path.isdir(fixed):
                copy_res(os.path.join(dest, "res"), fixed)
            if os.path.isdir(fixed):
                res_dirs.append(fixed)

    android = os.path.join(TARGET, "android")
    os.makedirs(android, exist_ok=True)
    merged = os.path.join(android, "AndroidManifest.xml")
    merge_manifests(os.path.join(BASE, "src", "main", "AndroidManifest.xml"), manifests, merged)

    gen = os.path.join(TARGET, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(android, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", merged, "-I", FRAMEWORK,
           "-F", apk, "-J", gen, "--extra-packages", ":".join(packages),
           "-S", os.path.join(BASE, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    result = subprocess.run(cmd)
    if result.returncode != 0:
        sys.exit(result.returncode)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (merged, apk, APP_PACKAGE))


if __name__ == "__main__":
    main()
