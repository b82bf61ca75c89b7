#!/usr/bin/env python3
"""Fast compile check of the app outside Maven (Kotlin then javac), for development: run from the
repo root after one `mvn -B test` (which unpacks the AARs); the class path is read once from Maven.
usage: kc.py [--out DIR] [--prune] [--base DIR] LIST [LIST...]
  --base DIR: DIR holds the classes of in-build.txt, stubs/ and R compiled before (a copy of
  target/classes); only the files of the LISTs are compiled, against it (fast).
  LIST: files with one path (or Ant-style glob) a line, relative to src/main/java (in-build.txt and your own).
  --prune: drop files with errors and repeat until the rest compiles; writes DIR/ok.txt and DIR/dropped.txt.
Without --prune prints the errors (DIR/errors.txt holds them all) and exits 1 on failure.
Links src/main/res with aapt into DIR (R.java), compiles stubs/ too."""
import subprocess, os, re, sys, shutil, glob
MAIN=os.path.dirname(os.path.dirname(os.path.abspath(__file__))); ROOT=MAIN+'/src/main/java'
M2=os.path.expanduser('~/.m2/repository')
KV='2.2.20'
def jars(p): return glob.glob(M2+'/'+p)
kcp=':'.join(jars(f'org/jetbrains/kotlin/kotlin-compiler-embeddable/{KV}/*.jar')+jars(f'org/jetbrains/kotlin/kotlin-stdlib/{KV}/*.jar')+jars(f'org/jetbrains/kotlin/kotlin-script-runtime/{KV}/*.jar')+jars(f'org/jetbrains/kotlin/kotlin-reflect/{KV}/*.jar')[:1]+jars(f'org/jetbrains/kotlin/kotlin-daemon-embeddable/{KV}/*.jar')+jars('org/jetbrains/intellij/deps/trove4j/*/*.jar')+jars('org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.10.2/*.jar')+jars('org/jetbrains/annotations/13.0/*.jar'))
plugin=jars(f'org/jetbrains/kotlin/kotlin-serialization-compiler-plugin-embeddable/{KV}/*.jar')[0]
args=sys.argv[1:]; out='/tmp/kc-'+str(os.getpid()); prune=False; lists=[]; base=None
while args:
    a=args.pop(0)
    if a=='--out': out=args.pop(0)
    elif a=='--base': base=args.pop(0)
    elif a=='--prune': prune=True
    else: lists.append(a)
os.makedirs(out,exist_ok=True)
cpfile=MAIN+'/target/classpath.txt'
if not os.path.exists(cpfile):
    subprocess.run(['mvn','-B','-q','initialize','dependency:build-classpath','-Dmdep.outputFile='+cpfile,'-Dmdep.includeScope=compile'],cwd=MAIN,check=True)
cp=open(cpfile).read().strip()
# test-scope jars (Robolectric and what it brings) are not on the app's compile class path
cp=':'.join(e for e in cp.split(':') if e.endswith('.jar') and not re.search(r'/org/robolectric/(?!android-all)|/junit/|conscrypt|bouncycastle|hamcrest|sqlite4java|/org/ow2/asm/|icu4j',e))
if base: cp=os.path.abspath(base)+':'+cp
def expand(pat):
    if any(c in pat for c in '*?['):
        return [os.path.relpath(p,ROOT) for p in glob.glob(os.path.join(ROOT,pat),recursive=True) if p.endswith(('.kt','.java'))]
    return [pat] if os.path.exists(os.path.join(ROOT,pat)) else []
cands=set()
for l in lists:
    for line in open(l):
        line=line.strip()
        if line and not line.startswith('#'): cands.update(expand(line))
# resources
os.makedirs(out+'/target',exist_ok=True)
rsrc=out+'/target/generated-sources/r'; stubs=MAIN+'/stubs'
if not os.path.exists(out+'/target/aars'): os.symlink(MAIN+'/target/aars',out+'/target/aars')
r=subprocess.run(['bash',MAIN+'/build/aapt.sh',MAIN,out+'/target'],capture_output=True,text=True)
if r.returncode!=0: print('aapt failed:\n'+r.stdout+r.stderr); sys.exit(1)
stubfiles=set(os.path.join(d,f) for d,_,fs in os.walk(stubs) for f in fs if f.endswith(('.kt','.java')))
if base: stubfiles=set(f for f in stubfiles if os.path.getmtime(f)>os.path.getmtime(base))  # only stubs changed since the base was built
skipped=set()
def kotlin(files):
    ko=out+'/kout'; shutil.rmtree(ko,ignore_errors=True)
    srcs=[os.path.join(ROOT,f) for f in files]+[rsrc]+sorted(stubfiles-skipped)
    open(out+'/kargs','w').write('\n'.join(['-cp',cp,'-d',ko,'-jvm-target','17','-nowarn','-Xplugin='+plugin,'-Xno-call-assertions','-Xno-param-assertions','-Xskip-prerelease-check']+(['-Xfriend-paths='+os.path.abspath(base)] if base else [])+srcs))
    r=subprocess.run(['java','-Xmx3g','-cp',kcp,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','@'+out+'/kargs'],capture_output=True,text=True)
    return r.returncode, r.stdout+r.stderr
def javac(files):
    jo=out+'/jout'; shutil.rmtree(jo,ignore_errors=True); os.makedirs(jo)
    jf=[os.path.join(ROOT,f) for f in files if f.endswith('.java')]
    jf+=[os.path.join(d,f) for d,_,fs in os.walk(rsrc) for f in fs if f.endswith('.java')]+sorted(s for s in stubfiles-skipped if s.endswith('.java'))
    open(out+'/jargs','w').write('\n'.join(['-cp',cp+':'+out+'/kout','-d',jo,'-nowarn','-Xmaxerrs','100000','-proc:none','--release','17','-encoding','UTF-8']+jf))
    r=subprocess.run(['javac','-J-Xmx1500m','@'+out+'/jargs'],capture_output=True,text=True)
    return r.returncode, r.stdout+r.stderr
def badfiles(txt, java=False):
    pat=r'/(\S+?\.java):\d+: error' if java else r'/(\S+?\.(?:kt|java)):\d+:\d+: error'
    b=set()
    for m in re.finditer(r'(?:'+re.escape(MAIN)+'/)?src/main/java'+pat,txt): b.add(m.group(1))
    return b
def badstubs(txt):
    return set(MAIN+'/stubs/'+m.group(1) for m in re.finditer(r'(?:'+re.escape(MAIN)+r'/)?stubs/(\S+?\.(?:kt|java)):\d+(?::\d+)?: error',txt))
dropped=set()
while True:
    rc,txt=kotlin(sorted(cands))
    open(out+'/errors.txt','w').write(txt)
    if rc!=0 and badstubs(txt)-skipped:
        b=badstubs(txt)-skipped; skipped|=b; print('NOTE: stubs files with errors left out of this run:',' '.join(sorted(b)),flush=True); continue
    if rc!=0:
        bad=badfiles(txt)
        if not prune or not bad:
            print(txt[-25000:]); print('KOTLIN FAILED', len(bad), 'files with errors'); sys.exit(1)
        print('kotlin: dropping',len(bad),flush=True); cands-=bad; dropped|=bad; continue
    rc,txt=javac(sorted(cands))
    open(out+'/errors.txt','w').write(txt)
    if rc!=0 and badstubs(txt)-skipped:
        b=badstubs(txt)-skipped; skipped|=b; print('NOTE: stubs files with errors left out of this run:',' '.join(sorted(b)),flush=True); continue
    if rc!=0:
        bad=badfiles(txt,True)
        if not prune or not bad:
            print(txt[-25000:]); print('JAVAC FAILED', len(bad), 'files with errors'); sys.exit(1)
        print('javac: dropping',len(bad),flush=True); cands-=bad; dropped|=bad; continue
    break
open(out+'/ok.txt','w').write('\n'.join(sorted(cands))+'\n')
open(out+'/dropped.txt','w').write('\n'.join(sorted(dropped))+'\n')
print('OK', len(cands), 'files compile;', len(dropped), 'dropped; classes in', out+'/kout', out+'/jout')
