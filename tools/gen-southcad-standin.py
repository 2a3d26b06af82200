#!/usr/bin/env python3
"""Regenerates the southcad stand-in's generated parts from src/main/java/com/garnovex/cadx and the survey's
native lists: in stubs/shadows/com/garnovex/shadows/southcad/ShadowSouthCADJNI.java everything after the
hand-written section (kept properties, arrays, casts, enum constant values), and the test-classpath copy
stubs/shadows/com/garnovex/cadx/SouthCADJNI.java (the natives the code reaches).
usage: python3 tools/gen-southcad-standin.py [SURVEY_DIR]   (default ../shared/survey)"""
import re, os, glob
import sys
ROOT=os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
D=ROOT+'/src/main/java/com/garnovex/cadx'
SURVEY=sys.argv[1] if len(sys.argv)>1 else ROOT+'/../shared/survey'
SHADOW=ROOT+'/stubs/shadows/com/garnovex/shadows/southcad/ShadowSouthCADJNI.java'
src=open(f'{D}/SouthCADJNI.java').read()
decl={}
for r,n,a in re.findall(r'(?:public )?(?:final )?static (?:final )?native (\S+) (\w+)\(([^)]*)\);', src):
    args=[x.strip().rsplit(' ',1) for x in a.split(',') if x.strip()]
    decl[n]=(r,[t for t,_ in args])
reach=set(l.strip() for l in open(SURVEY+'/native-lists/southcad_SouthCADJNI.txt') if l.strip() and not l.startswith('#'))
def reached_by_name(tree):
    """Natives of the kernel wrapper methods that the built code (outside cadx) names: a file that
    names a wrapper class and calls one of its (or its bases') methods by name, or in Kotlin reads
    it as a property, reaches the natives in that method's body (naming X.class reaches X's typeof
    and cast, which unsafeCast calls by reflection). Code written after the survey's
    lists (classes written from their callers) reaches natives those lists lack."""
    wr={}
    for f in glob.glob(f'{D}/*.java'):
        c=os.path.basename(f)[:-5]
        if c=='SouthCADJNI': continue
        t=open(f).read()
        m=re.search(r'class '+c+r'\s+extends\s+(\w+)',t)
        meths={}
        ms=list(re.finditer(r'\n[ \t]+(?:public|protected)[^\n(]*?\b(\w+)\(([^)]*)\)[^{;]*\{',t))
        for i,mm in enumerate(ms):
            body=t[mm.end():ms[i+1].start() if i+1<len(ms) else len(t)]
            meths.setdefault(mm.group(1),set()).update(re.findall(r'SouthCADJNI\.(\w+)\(',body))
        wr[c]=(m.group(1) if m else None,meths)
    found=set()
    for f in glob.glob(tree+'/**/*.*',recursive=True):
        if not f.endswith(('.java','.kt')) or '/com/garnovex/cadx/' in f: continue
        t=open(f,errors='ignore').read()
        toks=set(re.findall(r'\b(\w+)\s*\(',t))|set(re.findall(r'\.(\w+)\b',t))
        if f.endswith('.kt'):
            toks|={p+w[0].upper()+w[1:] for w in re.findall(r'\.([a-z]\w*)\b',t) for p in ('get','is','set')}
        for c in wr:
            if not re.search(r'\b'+c+r'\b',t): continue
            if re.search(r'\b'+c+r'(?:\.class|::class)',t):
                # open(X.class, ...) casts through BaseObject.unsafeCast, which calls X.typeof and X.cast by reflection
                for name in ('typeof','cast'): found|=wr[c][1].get(name,set())
            k=c
            while k in wr:
                for name,ns in wr[k][1].items():
                    if name in toks or name==c: found|=ns
                k=wr[k][0]
    return found
reach|=reached_by_name(ROOT+'/src/main/java')
cur=open(SHADOW).read()
hand=cur[cur.index('    // ----- module, services, databases -----'):cur.index('\n    // ----- kept properties, arrays, casts and enum constants -----')]
handnames=set(re.findall(r'@Implementation protected static \S+ (\w+)\(', hand))
# enum getter values: index of the constant within its enum (per file for plain constants)
enumval={}
owners={}
for f in sorted(glob.glob(f'{D}/*.java')):
    if f.endswith('SouthCADJNI.java'): continue
    t=open(f).read()
    marks=[(m.start(),'enum '+m.group(1)) for m in re.finditer(r'\benum (\w+)',t)]
    counters={}
    for m in re.finditer(r'SouthCADJNI\.(\w+)\(\)',t):
        n=m.group(1)
        if n not in decl or decl[n][1] or n in enumval or decl[n][0]!='int' or not n.endswith('_get'): continue
        line_start=t.rfind('\n',0,m.start())+1
        line=t[line_start:m.start()]
        if re.match(r'\s*\w+\($',line):  # enum constant
            owner=max([k for k in marks if k[0]<m.start()], default=(0,'@'))[1]
        else:
            owner='@const'
        counters[owner]=counters.get(owner,0)
        enumval[n]=counters[owner]; counters[owner]+=1
        owners.setdefault((f,owner),[]).append(n)
undecl=set(l.split('\t')[0] for l in open(SURVEY+'/native-lists/southcad_undeclared_in_SouthCADJNI.txt') if not l.startswith('#'))
keep=set()
for (f,o),ns in owners.items():
    if o!='@const' and any(n in reach or n in undecl for n in ns): keep.update(ns)
    if o=='@const': keep.update(n for n in ns if n in reach)
enumval={n:v for n,v in enumval.items() if n in keep}
TYPES={'int':'0','long':'0','short':'(short) 0','double':'0','boolean':'false','String':'""','float':'0'}
def sig(n):
    r,ts=decl[n]
    ps=', '.join(f'{t} a{i}' for i,t in enumerate(ts))
    return r,ts,f'    @Implementation protected static {r} {n}({ps})'
def ok_types(ts):
    return all(('.' not in t) for t in ts)
out=[]
def emit(n,body):
    r,ts,s=sig(n)
    if not ok_types(ts) or n in handnames: return
    out.append(f'{s} {{ {body} }}')
def norm(k):
    k=k[0].upper()+k[1:]
    if re.match(r'Is[A-Z]',k): k=k[2:]
    return k
getter_of={}
for n in sorted(decl):
    r,ts=decl[n]
    if n in enumval:
        emit(n,f'return {enumval[n]};'); continue
    if n not in reach: continue
    if n.endswith('_SWIGUpcast'): emit(n,'return a0;'); continue
    m=re.match(r'(\w+?)_cast$',n)
    if m: emit(n,'return a0;'); continue
    m=re.match(r'(\w+?)_typeof$',n)
    if m: emit(n,f'return CadStore.isA(a0, "{m.group(1)}");'); continue
    m=re.match(r'(\w+?)_create$',n) or re.match(r'new_(\w+?)(?:__SWIG_\d+)?$',n)
    if m:
        cls=m.group(1)
        if not ts: emit(n,f'return CadStore.create("{cls}");')
        elif len(ts)==2 and ts[0]=='long' and ts[1]==cls: emit(n,'return CadStore.copy(a0);')
        elif cls.endswith('Array') and len(ts)>=2 and ts[0]=='int':
            emit(n,f'long a = CadStore.create("{cls}"); for (int i = 0; i < a0; i++) CadStore.items(a).add(a1); return a;')
        continue
    if re.match(r'\w+?_open__SWIG_\d+$',n) and len(ts)>=2 and ts[1]=='DbObjectId': emit(n,'return CadStore.open(a0);'); continue
    m=re.match(r'(\w+?Array)_(doSize|doGet|doAdd__SWIG_0|doAdd__SWIG_1|doSet|doRemove|clear|isEmpty|capacity|reserve|doRemoveRange)$',n)
    if m:
        op=m.group(2); box='(Long)' if r=='long' else f'({ {"double":"Double","int":"Integer","boolean":"Boolean","String":"String","short":"Short"}.get(r,"Long") })'
        body={'doSize':'return CadStore.items(a0).size();',
              'doGet':f'return {box} CadStore.items(a0).get(a2);',
              'doAdd__SWIG_0':'CadStore.items(a0).add(a2);',
              'doAdd__SWIG_1':'CadStore.items(a0).add(a2, a3);',
              'doSet':f'return {box} CadStore.items(a0).set(a2, a3);',
              'doRemove':f'return {box} CadStore.items(a0).remove(a2);',
              'clear':'CadStore.items(a0).clear();',
              'isEmpty':'return CadStore.items(a0).isEmpty();',
              'capacity':'return CadStore.items(a0).size();',
              'reserve':'',
              'doRemoveRange':'CadStore.items(a0).subList(a2, a3).clear();'}[op]
        emit(n,body); continue
    # fields: X_y_set / X_y_get
    m=re.match(r'(\w+?)_(\w+)_(set|get)$',n)
    if m and len(ts)>=2 and ts[0]=='long':
        key=norm(m.group(2))
        if m.group(3)=='set' and len(ts)==3: emit(n,f'CadStore.set(a0, "{key}", a2);')
        elif m.group(3)=='set' and len(ts)==4: emit(n,f'CadStore.setPtr(a0, "{key}", a2);')
        elif m.group(3)=='get' and len(ts)==2:
            getter_of[n]=key
        continue
    # property setters: X_setY[__SWIG_n](ptr, proxy, value[, valueproxy])
    m=re.match(r'(\w+?)_set([A-Z]\w*?)(?:__SWIG_\d+)?$',n)
    if m and len(ts) in (3,4) and ts[0]=='long' and (len(ts)==3 or ts[2]=='long'):
        key=norm(m.group(2))
        st=f'CadStore.set(a0, "{key}", a2);' if len(ts)==3 else f'CadStore.setPtr(a0, "{key}", a2);'
        if r=='void': emit(n,st)
        elif r in ('int','boolean'): emit(n,st+(' return 0;' if r=='int' else ' return true;'))
        continue
    # property getters: X_y / X_getY / X_isY (ptr, proxy)
    m=re.match(r'(\w+?)_(?:get)?([a-zA-Z]\w*?)(?:__SWIG_\d+)?$',n)
    if m and len(ts)==2 and ts[0]=='long' and r in TYPES:
        getter_of[n]=norm(m.group(2))
for n,key in sorted(getter_of.items()):
    r,ts=decl[n]
    body={'boolean':f'return CadStore.bool(a0, "{key}");','double':f'return CadStore.dbl(a0, "{key}");','float':f'return (float) CadStore.dbl(a0, "{key}");',
          'int':f'return (int) CadStore.lng(a0, "{key}");','short':f'return (short) CadStore.lng(a0, "{key}");','String':f'return CadStore.str(a0, "{key}");',
          'long':f'return CadStore.raw(a0, "{key}") instanceof Long && CadStore.get(CadStore.lng(a0, "{key}")) != null ? CadStore.ptr(a0, "{key}") : CadStore.lng(a0, "{key}");'}[r]
    emit(n,body)
head='''package com.garnovex.shadows.southcad;

import com.garnovex.cadx.*;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the southcad kernel (libsouthcad is native and not served): a Robolectric shadow of
 * the SWIG class SouthCADJNI. Objects live in {@link CadStore}, which keeps what the code creates
 * and sets and hands it back: databases with their layer, linetype, block and text-style tables,
 * records, entities and their properties, ids, arrays and iterators. The view engine's calls
 * (init, asyncOpenFile, asyncOpenDatabase, requireRegen) call the registered listener back as the
 * kernel does (initComplete, onOpenProgress, openComplete, regenComplete). DXF files are read and
 * written through the app's own DXF code (layers, points, lines; see CadDxf); there is no DWG format,
 * renderer, snapping or geometry kernel: any other file opens as an empty database and computations
 * return nothing. Enum constant getters hand out each constant's position in its
 * enum, so every enum's values are distinct and start at 0.
 */
@Implements(value = SouthCADJNI.class, isInAndroidSdk = false)
public class ShadowSouthCADJNI {
'''
open(SHADOW,'w').write(head+hand+'\n    // ----- kept properties, arrays, casts and enum constants -----\n'+'\n'.join(out)+'\n}\n')
print(len(out), len(enumval))

# The test-classpath copy of SouthCADJNI: the same SWIG declarations, cut to the natives the code
# reaches, so that Robolectric can instrument it (all 8,632 overflow a class file's constant pool).
need = reach | undecl | set(enumval) | (handnames & set(decl)) | {'swig_module_init'}
full = open(f'{D}/SouthCADJNI.java').read()
body_start = full.index('public class SouthCADJNI {')
directors = full[body_start:full.index('  public final static native', body_start)]
directors = re.sub(r'[ \t]*/\*\*.*?\*/\n', '', directors, flags=re.S)
directors = re.sub(r'[ \t]*//[^\n]*\n', '', directors)
lines = []
for m in re.finditer(r'(?:public )?(?:final )?static (?:final )?native (\S+) (\w+)\(([^)]*)\);', full):
    r, n, a = m.groups()
    if n in need:
        vis = 'private' if n == 'swig_module_init' else 'public'
        aa = re.sub(r'\s+', ' ', a).strip()
        lines.append(f'  {vis} final static native {r} {n}({aa});')
jni = ('package com.garnovex.cadx;\n\n'
       '/*\n * Test-classpath copy of SouthCADJNI (src/main/java/com/garnovex/cadx/SouthCADJNI.java), written\n'
       ' * by the same rules: its upcalls and those of its native declarations that the code reaches.\n'
       ' * Robolectric instruments every method of a class it shadows, and the full class (8,632 natives)\n'
       ' * then overflows the class file\'s constant pool; this copy stays under it, so the stand-in\n'
       ' * ShadowSouthCADJNI (com.garnovex.shadows.southcad) can shadow it.\n */\n'
       + directors + '\n'.join(lines) + '\n\n  static {\n    try {\n        System.loadLibrary("southcad");\n    } catch (UnsatisfiedLinkError e) {\n'
       '      System.err.println("Library southcad failed to load. \\n" + e);\n    }\n    swig_module_init();\n  }\n}\n')
if 'BigInteger' in jni: jni = jni.replace('package com.garnovex.cadx;\n', 'package com.garnovex.cadx;\n\nimport java.math.BigInteger;\n', 1)
open(ROOT+'/stubs/shadows/com/garnovex/cadx/SouthCADJNI.java', 'w').write(jni)
print('jni natives', len(lines))
