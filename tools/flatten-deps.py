#!/usr/bin/env python3
"""Flatten Android (AAR + JAR) dependencies into an explicit Maven dependency list.

Why: Google/AndroidX POMs are written for Gradle. Some list AAR dependencies
without <type>aar</type> (Maven then looks for a .jar that does not exist), and
sibling artifacts pin each other with strict ranges like [1.8.0] that Maven
refuses to mediate.  So the pom declares the whole closure explicitly, each
entry with a *:* exclusion, and this script computes that closure once
(Gradle semantics: highest requested version wins).

Usage: tools/flatten-deps.py android-deps.txt pom.xml
  android-deps.txt: one groupId:artifactId:version per line ('#' comments).
  A version prefixed with '!' is forced (never raised); a line '-GROUP' leaves that groupId out.
  Rewrites the block between <!-- BEGIN flattened-android-deps --> and
  <!-- END flattened-android-deps --> in pom.xml.
POMs are fetched with Maven itself (dependency:copy, one call per round).
"""
import functools, os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.environ.get("M2_REPO") or os.path.expanduser("~/.m2/repository")
MVN_ARGS = os.environ.get("MVN_ARGS", "").split()
NS = "{http://maven.apache.org/POM/4.0.0}"


def pom_path(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"


def fetch(gavs):
    missing = sorted({x for x in gavs if not os.path.exists(pom_path(*x))})
    if not missing:
        return
    items = "".join(
        f"<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId>"
        f"<version>{v}</version><type>pom</type></artifactItem>" for g, a, v in missing)
    with tempfile.TemporaryDirectory() as d:
        with open(f"{d}/pom.xml", "w") as f:
            f.write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>tmp</groupId><artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging>
<build><plugins><plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-dependency-plugin</artifactId>
<version>3.8.1</version><configuration><outputDirectory>{d}/out</outputDirectory><artifactItems>{items}</artifactItems>
</configuration></plugin></plugins></build></project>""")
        cmd = ["mvn", "-B", "-q", "-f", f"{d}/pom.xml"] + MVN_ARGS + ["dependency:copy"]
        if os.environ.get("M2_REPO"):
            cmd.insert(1, f"-Dmaven.repo.local={M2}")
        r = subprocess.run(cmd, capture_output=True, text=True)
        if r.returncode:
            sys.exit(f"mvn failed fetching POMs:\n{r.stdout[-3000:]}{r.stderr[-2000:]}")


QUAL = {"alpha": 0, "a": 0, "beta": 1, "b": 1, "milestone": 2, "m": 2, "rc": 3, "cr": 3,
        "snapshot": 4, "": 5, "ga": 5, "final": 5, "release": 5, "sp": 6}


def _items(v):
    return [int(t) if t.isdigit() else t.lower() for t in re.findall(r"\d+|[a-zA-Z]+", v)]


def _cmp_item(x, y):
    if x is None and y is None:
        return 0
    if x is None:
        return -_cmp_item(y, x)
    if isinstance(x, int):
        if y is None:
            return 1 if x > 0 else 0
        if isinstance(y, int):
            return (x > y) - (x < y)
        return 1  # a number beats a qualifier
    if y is None:
        y = ""
    if isinstance(y, int):
        return -1
    rx, ry = QUAL.get(x, 7), QUAL.get(y, 7)
    return (rx > ry) - (rx < ry) or (x > y) - (x < y)


def _cmp(a, b):
    ia, ib = _items(a), _items(b)
    for i in range(max(len(ia), len(ib))):
        c = _cmp_item(ia[i] if i < len(ia) else None, ib[i] if i < len(ib) else None)
        if c:
            return c
    return 0


vkey = functools.cmp_to_key(_cmp)


def norm_version(v):
    v = v.strip()
    if v.startswith("[") or v.startswith("("):
        lo = v[1:-1].split(",")[0].strip()
        return lo or v[1:-1].split(",")[-1].strip()
    return v


class Pom:
    cache = {}

    def __init__(self, g, a, v):
        self.g, self.a, self.v = g, a, v
        root = ET.parse(pom_path(g, a, v)).getroot()
        t = lambda e, n, d=None: (e.find(NS + n).text.strip() if e is not None and e.find(NS + n) is not None and e.find(NS + n).text else d)
        self.packaging = t(root, "packaging", "jar")
        self.props = {"project.version": v, "project.groupId": g, "version": v, "pom.version": v}
        self.parent = None
        p = root.find(NS + "parent")
        if p is not None:
            self.parent = (t(p, "groupId"), t(p, "artifactId"), t(p, "version"))
        pr = root.find(NS + "properties")
        if pr is not None:
            for e in pr:
                self.props[e.tag.replace(NS, "")] = (e.text or "").strip()
        self.dm_raw = []
        dm = root.find(NS + "dependencyManagement")
        if dm is not None and dm.find(NS + "dependencies") is not None:
            for d in dm.find(NS + "dependencies"):
                self.dm_raw.append((t(d, "groupId"), t(d, "artifactId"), t(d, "version"),
                                    t(d, "scope", ""), t(d, "type", "jar")))
        self.deps_raw = []
        ds = root.find(NS + "dependencies")
        if ds is not None:
            for d in ds:
                self.deps_raw.append((t(d, "groupId"), t(d, "artifactId"), t(d, "version"),
                                      t(d, "scope", "compile"), t(d, "type", "jar"),
                                      t(d, "optional", "false")))

    def interp(self, s, props):
        return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s


def load(gav):
    if gav not in Pom.cache:
        Pom.cache[gav] = Pom(*gav)
    return Pom.cache[gav]


def effective(gav):
    """Return (packaging, [(g,a,v,type)]) honouring parent props and dependencyManagement (incl. imports)."""
    chain = []
    cur = gav
    while cur:
        fetch([cur])
        p = load(cur)
        chain.append(p)
        cur = p.parent
    props = {}
    for p in reversed(chain):
        props.update(p.props)
    props.update(chain[0].props)
    dm = {}
    for p in reversed(chain):
        for g, a, v, scope, typ in p.dm_raw:
            g, a, v = p.interp(g, props), p.interp(a, props), p.interp(v, props)
            if scope == "import":
                _, bom_dm = effective_dm((g, a, norm_version(v)))
                for k, val in bom_dm.items():
                    dm.setdefault(k, val)
            else:
                dm[(g, a)] = v
    deps = []
    for g, a, v, scope, typ, opt in chain[0].deps_raw:
        if scope not in ("compile", "runtime") or opt == "true":
            continue
        g, a = chain[0].interp(g, props), chain[0].interp(a, props)
        v = chain[0].interp(v, props) if v else dm.get((g, a))
        if not v or "${" in v:
            sys.exit(f"cannot determine version of {g}:{a} in {gav}")
        deps.append((g, a, norm_version(v), typ))
    return chain[0].packaging, deps


def effective_dm(gav):
    fetch([gav])
    p = load(gav)
    props = dict(p.props)
    dm = {}
    for g, a, v, scope, typ in p.dm_raw:
        dm[(p.interp(g, props), p.interp(a, props))] = p.interp(v, props)
    return p, dm


def main():
    roots_file, pom_file = sys.argv[1], sys.argv[2]
    roots, forced, dropped = [], set(), []
    for line in open(roots_file):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line.startswith("-"):  # -GROUP: leave that group (and what only it brings) out of the closure
            dropped.append(line[1:])
            continue
        g, a, v = line.split(":")
        if v.startswith("!"):
            v = v[1:]
            forced.add((g, a))
        roots.append((g, a, v))
    sel = {}
    for g, a, v in roots:
        sel[(g, a)] = v
    while True:
        # walk the graph with the current selection
        seen, level = set(), [(g, a) for g, a, _ in roots]
        changed = False
        constraints = {}  # Gradle constraints are published as <dependencyManagement> entries
        while level:
            level = [ga for ga in dict.fromkeys(level) if ga not in seen]
            snap = {ga: sel[ga] for ga in level}  # versions fetched for this level (raises: next pass)
            fetch([(ga[0], ga[1], snap[ga]) for ga in level])  # one mvn call per BFS level
            nxt = []
            for ga in level:
                seen.add(ga)
                pom = load((ga[0], ga[1], snap[ga]))
                for g, a, v, scope, typ in pom.dm_raw:
                    if scope != "import" and v and "${" not in v and "${" not in g + a:
                        v = norm_version(v)
                        if (g, a) not in constraints or vkey(v) > vkey(constraints[(g, a)]):
                            constraints[(g, a)] = v
                _, deps = effective((ga[0], ga[1], snap[ga]))
                for g, a, v, typ in deps:
                    if g in dropped:
                        continue
                    k = (g, a)
                    if k not in sel:
                        sel[k] = v
                    elif k not in forced and vkey(v) > vkey(sel[k]):
                        sel[k] = v
                        changed = True
                    nxt.append(k)
            level = nxt
        for k, v in constraints.items():  # a constraint only applies to a module that is in the graph
            if k in seen and k not in forced and vkey(v) > vkey(sel[k]):
                sel[k] = v
                changed = True
        if not changed:
            break
    lines = []
    for ga in sorted(seen):
        pk, _ = effective((ga[0], ga[1], sel[ga]))
        if pk == "pom":
            continue
        typ = "aar" if pk == "aar" else "jar"
        lines.append((ga[0], ga[1], sel[ga], typ))
    xml = "\n".join(
        f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        + (f"<type>{t}</type>" if t != "jar" else "")
        + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        for g, a, v, t in lines)
    text = open(pom_file).read()
    b, e = "<!-- BEGIN flattened-android-deps -->", "<!-- END flattened-android-deps -->"
    i, j = text.index(b) + len(b), text.index(e)
    text = text[:i] + "\n" + xml + "\n    " + text[j:]
    open(pom_file, "w").write(text)
    print(f"{len(lines)} artifacts ({sum(1 for l in lines if l[3] == 'aar')} aar)")
    for l in lines:
        print(":".join(l))


if __name__ == "__main__":
    main()
