// Build step run by Maven (exec-maven-plugin) in generate-sources: picks the sources that the
// excludes lists leave in, unpacks the AAR libraries, compiles the Android resources with Debian's
// aapt into R classes and a resources apk, and writes Robolectric's test_config.properties.
// Usage: java build/Prep.java <basedir> <buildDir> <androidAllJar> [skippedExcludeLists]
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs as one static pass: main sets base and out, which every other method reads, then calls the
 * steps in a fixed order, because each later step reads files that an earlier step wrote under
 * out.
 */
public class Prep {
    /**
     * base is the project root and out is the build directory, both absolute; they stay null until
     * main sets them, so no other method can run before main.
     */
    static Path base, out;
    /**
     * Debian's packaged framework resources, passed to aapt as an include both when dumping the
     * android ids it already has and when linking the app.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        out = Paths.get(args[1]).toAbsolutePath();
        Path androidAll = Paths.get(args[2]);
        Set<String> skipped = new HashSet<>();
        // The optional fourth argument is a comma list of exclude-list file names to ignore; names
        // are trimmed and blanks dropped, so "a, ,b" gives {a, b}.
        if (args.length > 3) for (String s : args[3].split(",")) if (!s.isBlank()) skipped.add(s.trim());
        selectSources(skipped);
        // Main AARs from out/aar put their classes into out/classes and come back with the res
        // folder, R.txt path and package that resources() needs.
        List<Aar> aars = unpack(out.resolve("aar"), out.resolve("classes"));
        Set<String> mainNames = new HashSet<>();
        for (Aar a : aars) mainNames.add(a.name);
        try (Stream<Path> s = listOrEmpty(out.resolve("aar-test"))) {
            // A test AAR whose file name matches a main AAR is skipped, since its classes already
            // sit in out/classes; only the classes of the others go to test-classes.
            for (Path p : s.collect(Collectors.toList()))
                if (!mainNames.contains(p.getFileName().toString())) unpackClasses(p, out.resolve("test-classes"));
        }
        // The extension apk must exist before resources(), which passes it to aapt with -I.
        Path standin = frameworkStandin(androidAll);
        resources(aars, standin);
        Path cfg = out.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Robolectric reads these three keys to find the manifest, the resource apk that
        // resources() writes, and the package of the app's R.
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + out.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.pelvavo\n");
    }

    static Stream<Path> listOrEmpty(Path dir) throws IOException {
        // A missing directory yields an empty stream instead of an exception; entries are sorted,
        // so exclude lists and AARs are handled in name order on every run.
        return Files.isDirectory(dir) ? Files.list(dir).sorted() : Stream.empty();
    }

    // ---- sources: every file of src/main/java that no list in build/excludes names ----
    static void selectSources(Set<String> skipped) throws IOException {
        List<String> excludes = new ArrayList<>();
        try (Stream<Path> lists = listOrEmpty(base.resolve("build/excludes"))) {
            for (Path list : lists.collect(Collectors.toList())) {
                if (skipped.contains(list.getFileName().toString())) continue;
                for (String l : Files.readAllLines(list)) {
                    l = l.trim();
                    // Lines are trimmed first, then blank lines and lines starting with # are
                    // dropped.
                    if (!l.isEmpty() && !l.startsWith("#")) excludes.add(l);
                }
            }
        }
        Path src = base.resolve("src/main/java"), dst = out.resolve("src-main");
        // Clearing src-main first means a file newly excluded does not linger from an earlier run.
        deleteTree(dst);
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        int n = 0;
        for (Path f : files) {
            String rel = src.relativize(f).toString();
            boolean out = false;
            // An entry ending in / excludes every path under that prefix, and any other entry
            // excludes one exact relative path; so "com/a/" drops "com/a/B.kt" and "com/a/b/C.kt",
            // while "com/a/B.kt" drops only that file, and "com/a/" does not catch "com/ab/X.kt".
            for (String e : excludes) if (e.endsWith("/") ? rel.startsWith(e) : rel.equals(e)) { out = true; break; }
            if (out) continue;
            Path t = dst.resolve(rel);
            Files.createDirectories(t.getParent());
            Files.copy(f, t);
            n++;
        }
        System.out.println("[prep] sources in the build: " + n + " of " + files.size());
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts each child before its parent, e.g. a/b/c before a/b before a, so
            // every directory is already empty when it is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    // ---- AARs ----
    static class Aar { String name, pkg; Path res; Path rtxt; }

    static List<Aar> unpack(Path dir, Path classes) throws IOException {
        List<Aar> result = new ArrayList<>();
        try (Stream<Path> s = listOrEmpty(dir)) {
            for (Path p : s.collect(Collectors.toList())) {
                String name = p.getFileName().toString();
                Path x = out.resolve("aar-x").resolve(name);
                Path done = x.resolve(".done");
                // Extraction is redone when the .done marker is missing or older than the AAR, so
                // a replaced AAR is unpacked afresh and an unchanged one is reused; the marker is
                // written last, so an interrupted run leaves none and the next run retries.
                if (!Files.exists(done) || Files.getLastModifiedTime(done).compareTo(Files.getLastModifiedTime(p)) < 0) {
                    deleteTree(x);
                    Files.createDirectories(x);
                    try (ZipFile z = new ZipFile(p.toFile())) {
                        for (ZipEntry e : Collections.list(z.entries())) {
                            String n = e.getName();
                            if (e.isDirectory()) continue;
                            // Only res/, R.txt and the manifest are kept on disk for aapt; class
                            // jars are expanded straight into the shared classes folder, and a
                            // later AAR overwrites same-named classes.
                            if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                                Path t = x.resolve(n);
                                Files.createDirectories(t.getParent());
                                try (InputStream in = z.getInputStream(e)) { Files.copy(in, t); }
                            } else if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                                try (InputStream in = z.getInputStream(e)) { unzipStream(in, classes); }
                            }
                        }
                    }
                    // The resource rewrite runs once per extraction, before the marker is written.
                    if (Files.isDirectory(x.resolve("res"))) rewriteRes(x.resolve("res"));
                    Files.writeString(done, "");
                }
                Aar a = new Aar();
                a.name = name;
                // res stays null for an AAR with no resources, and resources() then passes no -S
                // for it.
                a.res = Files.isDirectory(x.resolve("res")) ? x.resolve("res") : null;
                a.rtxt = x.resolve("R.txt");
                // The package comes from the first package="..." attribute in the AAR manifest;
                // pkg stays null when none matches, and the read throws if the AAR held no
                // manifest.
                Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(x.resolve("AndroidManifest.xml")));
                a.pkg = m.find() ? m.group(1) : null;
                result.add(a);
            }
        }
        return result;
    }

    static void unpackClasses(Path aar, Path classes) throws IOException {
        // The test marker is named after the AAR file, and once it exists that AAR is not opened
        // again.
        Path done = out.resolve("aar-x/test-" + aar.getFileName() + ".done");
        if (Files.exists(done)) return;
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))
                    try (InputStream in = z.getInputStream(e)) { unzipStream(in, classes); }
            }
        }
        Files.createDirectories(done.getParent());
        Files.writeString(done, "");
    }

    static void unzipStream(InputStream in, Path dst) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            // By operator precedence this skips directories and META-INF entries, except entries
            // under META-INF/services/ and entries ending in .kotlin_module, which are kept.
            if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().startsWith("META-INF/services/")
                    && !e.getName().endsWith(".kotlin_module")) continue;
            Path t = dst.resolve(e.getName()).normalize();
            // An entry whose normalized path leaves dst, such as ../x.class, is skipped.
            if (!t.startsWith(dst)) continue;
            Files.createDirectories(t.getParent());
            // Copying from the ZipInputStream reads only to the end of the current entry, and an
            // existing file is replaced.
            Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // What Debian's aapt (v1) rejects in modern AAR resources, rewritten in place.
    static void rewriteRes(Path res) throws IOException {
        // Macro definitions are gathered from every XML file first, so a reference in one file
        // resolves against a definition in another.
        Map<String, String> macros = new HashMap<>();
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path p : xmls) {
            Matcher m = macro.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : xmls) {
            String t = Files.readString(p), o = t;
            // values, values-v21 and other values* folders get the value rewrites; every other
            // folder, such as layout, gets only the id rewrite.
            boolean values = p.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // Both self-closing and empty <id> elements become <item type="id">.
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                t = macro.matcher(t).replaceAll("");
                // The format attribute is stripped from redeclared android: attrs, whichever order
                // name and format appear in.
                t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                // A dimen whose text ends in % becomes a generic item of type dimen.
                t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
            } else {
                // Every "@id/ reference becomes "@+id/, so an id used in a layout is created even
                // when no values file declares it.
                t = t.replaceAll("\"@id/", "\"@+id/");
            }
            if (!macros.isEmpty() && t.contains("@macro/")) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
                m.appendTail(sb);
                t = sb.toString();
            }
            // A file is written back only when a rewrite changed it.
            if (!t.equals(o)) Files.writeString(p, t);
        }
    }

    // ---- a stand-in "android" package for framework resources newer than Debian's framework-res ----
    static Path frameworkStandin(Path androidAll) throws Exception {
        Path apk = out.resolve("android-standin.apk");
        // An existing apk is returned as is, so the framework dump and the android.R scan run only
        // when it is absent.
        if (Files.exists(apk)) return apk;
        Map<String, Integer> typeIds = new HashMap<>();
        Set<String> have = new HashSet<>();
        Pattern spec = Pattern.compile("spec resource 0x([0-9a-f]{8}) android:\\^?([a-z]+)(-private)?/([^:]+):");
        // quiet=true keeps the long dump off the console.
        for (String l : run(List.of("aapt", "dump", "resources", FRAMEWORK), true).split("\n")) {
            Matcher m = spec.matcher(l);
            if (!m.find()) continue;
            // The eight hex digits are parsed as a long and narrowed, so ids at or above
            // 0x80000000 still parse; the type byte is bits 16 to 23, e.g. 0x01040012 gives 0x04.
            int id = (int) Long.parseLong(m.group(1), 16);
            // Only specs without -private set the type id for a type name, and the first one seen
            // wins.
            if (m.group(3) == null) typeIds.putIfAbsent(m.group(2), (id >> 16) & 0xff);
            // Private names also count as present, so they are never added again.
            have.add(m.group(2) + "/" + m.group(4));
        }
        // A null parent means only the android-all jar and the JDK's bootstrap classes are
        // visible, not this program's own classpath.
        ClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{androidAll.toUri().toURL()}, null);
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        for (String type : List.of("attr", "color", "dimen", "string", "integer", "bool", "id", "drawable")) {
            Class<?> c = Class.forName("android.R$" + type, false, cl);
            Integer tid = typeIds.get(type);
            for (java.lang.reflect.Field f : c.getFields()) {
                // Only int fields are taken, which leaves out int[] styleable arrays, and names
                // framework-res already has are skipped.
                if (f.getType() != int.class || have.contains(type + "/" + f.getName())) continue;
                int id = f.getInt(null);
                // A field is kept only when its type byte equals the one framework-res uses for
                // that type, so a type missing from the dump adds none of its fields.
                if (tid == null || ((id >> 16) & 0xff) != tid) continue;
                String n = f.getName();
                switch (type) {
                    case "attr": values.append("<attr name=\"").append(n).append("\"/>\n"); break;
                    case "color": values.append("<color name=\"").append(n).append("\">#ff000000</color>\n"); break;
                    case "dimen": values.append("<dimen name=\"").append(n).append("\">0dp</dimen>\n"); break;
                    case "string": values.append("<string name=\"").append(n).append("\"></string>\n"); break;
                    case "integer": values.append("<integer name=\"").append(n).append("\">0</integer>\n"); break;
                    case "bool": values.append("<bool name=\"").append(n).append("\">false</bool>\n"); break;
                    case "id": values.append("<item type=\"id\" name=\"").append(n).append("\"/>\n"); break;
                    // Only drawable reaches default, and it gets a transparent color as its value.
                    default: values.append("<drawable name=\"").append(n).append("\">#00000000</drawable>\n");
                }
                // public.xml pins every added resource to the exact id read from android.R, so
                // linking against this apk yields those same numbers.
                pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, n, id));
            }
        }
        Path dir = out.resolve("android-standin");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // The package is linked against framework-res with -I, and -f overwrites an existing apk.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-I", FRAMEWORK, "-F", apk.toString()), false);
        return apk;
    }

    // ---- aapt: resources.ap_ and the R classes ----
    static void resources(List<Aar> aars, Path standin) throws Exception {
        Path gen = out.resolve("generated-sources/r"), sym = out.resolve("r-symbols");
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(sym);
        // --auto-add-overlay lets each -S folder add resources the others lack; the app's res is
        // listed before the AAR folders.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Aar a : aars) if (a.res != null) { cmd.add("-S"); cmd.add(a.res.toString()); }
        // Both framework-res and the extension apk are includes; -J and --output-text-symbols both
        // write into r-symbols, where R.txt is read next.
        cmd.addAll(List.of("-I", FRAMEWORK, "-I", standin.toString(), "-F", out.resolve("resources.ap_").toString(),
                "-J", sym.toString(), "--output-text-symbols", sym.toString()));
        run(cmd, false);
        List<String> all = Files.readAllLines(sym.resolve("R.txt"));
        Map<String, String> byKey = new LinkedHashMap<>();
        for (String l : all) {
            // Each R.txt line is "<kind> <type> <name> <value>", and limit 4 keeps a styleable
            // array "{ ... }" whole; byKey maps "type name" to its line, e.g. "int string title
            // 0x7f0b0001" under "string title", a later duplicate replacing an earlier one.
            String[] p = l.split(" ", 4);
            if (p.length == 4) byKey.put(p[1] + " " + p[2], l);
        }
        // The app's R (and the other packages its code names) holds every symbol.
        for (String pkg : List.of("com.pelvavo", "com.pelvavo.co", "com.dalnoren.sdk")) writeR(gen, pkg, all);
        // These four packages, and any package already written, get no R from an AAR; Set.add
        // returns false for a package already present.
        Set<String> done = new HashSet<>(List.of("com.pelvavo", "com.pelvavo.co", "com.dalnoren.sdk", "com.dalnoren.sdk.ui"));
        for (Aar a : aars) {
            // An AAR is skipped when it has no package, no R.txt, or a package that is already
            // done.
            if (a.pkg == null || !Files.exists(a.rtxt) || !done.add(a.pkg)) continue;
            List<String> own = new ArrayList<>();
            for (String l : Files.readAllLines(a.rtxt)) {
                String[] p = l.split(" ", 4);
                // Each name an AAR's own R.txt declares is looked up in the merged R.txt, so its R
                // gets the final linked ids; names the merge lacks are dropped.
                if (p.length == 4 && byKey.containsKey(p[1] + " " + p[2])) own.add(byKey.get(p[1] + " " + p[2]));
            }
            if (!own.isEmpty()) writeR(gen, a.pkg, own);
        }
    }

    static void writeR(Path gen, String pkg, List<String> lines) throws IOException {
        // TreeMap orders the nested classes by type name; fields keep their R.txt order within
        // each class.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String l : lines) {
            String[] p = l.split(" ", 4);
            if (p.length < 4) continue;
            StringBuilder b = types.computeIfAbsent(p[1], k -> new StringBuilder());
            // For int[] lines the array literal is copied verbatim as the initializer.
            if (p[0].equals("int[]"))
                b.append("    public static final int[] ").append(p[2]).append(" = ").append(p[3]).append(";\n");
            else
                b.append("    public static final int ").append(p[2]).append(" = ").append(p[3]).append(";\n");
        }
        StringBuilder s = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet())
            s.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        s.append("}\n");
        // The file goes under the package's folder, e.g. package a.b gives a/b/R.java.
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, s.toString());
    }

    static String run(List<String> cmd, boolean quiet) throws Exception {
        // Merging stderr into stdout leaves one pipe to drain, and all output is read before
        // waitFor, so a full pipe cannot stall the child.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String o = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        if (rc != 0) {
            // On failure the output, minus its entry count inconsistent lines, goes to stderr, and
            // the exception names the tool, its subcommand and the exit code.
            System.err.println(o.lines().filter(l -> !l.contains("entry count inconsistent")).collect(Collectors.joining("\n")));
            throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed: " + rc);
        }
        // On success only lines containing rror, which matches both Error and error, are printed,
        // at most 50.
        if (!quiet) o.lines().filter(l -> l.contains("rror")).limit(50).forEach(System.out::println);
        return o;
    }
}
