// Single-file Java program (run as: java tools/AarTool.java <args>), called by exec-maven-plugin.
// --aars holds main/ and test/ with the AAR files (copied there by dependency:copy).
//
// 0. unzips each AAR to a folder beside it (classes.jar, libs/, res/, R.txt, AndroidManifest.xml), and
//    unzips every classes.jar (and libs/*.jar) of main/ into --classes (target/classes) and of test/
//    into --test-classes (target/test-classes): in a single-module Maven 3.8 build these output folders
//    are the only class-path entries that may be filled during the build (Maven resolves all
//    dependencies, system-scope files included, before the first mojo runs).
// 1. copies the res/ folder of every unpacked AAR under --aars into --out/res/<aar>/, fixing what
//    Debian's aapt (v10, API 29 framework) can't read:
//      * <id name="x"/>          -> <item name="x" type="id"/>      (aapt2-only syntax)
//      * a res folder with a -vNN qualifier above --max-api (default 29, Debian's framework-res) that
//        names a framework resource API 29 lacks is left out (material3 1.5's values-v31 names
//        @android:color/system_neutral1_1000); the base folder's values are used instead
//      * <attr name="android:X"/> in a declare-styleable, android:X="..." attributes and
//        <item name="android:X"> style items, where X is not in the API-29 framework-res
//        (e.g. android:lStar)    -> dropped (the R class still gets them, see 3.)
//      * an attr named twice in one declare-styleable -> the second dropped; a format given to an
//        android:* attr there -> dropped (aapt takes it for a second definition); "@id/x" outside values/
//        -> "@+id/x" (aapt2 resolves forward ids, aapt does not)
// 2. runs aapt once over the app's res + all AAR res -> --out/resources.ap_ (for Robolectric),
//    R.java for the app package and --out/R.txt (the app-wide symbol table)
// 4. with --sources/--left-out/--sources-out: copies the source tree into --sources-out, less every
//    file the left-out list names (README.md lines "- `path/File.kt`: reason" between the markers
//    BEGIN:left-out and END:left-out).
// 3. for every AAR with a non-empty R.txt, writes <aar package>/R.java into --gen, with only the
//    symbols that AAR declares, valued from the app R.txt (like Gradle's non-final library R).
//    Styleable arrays are rebuilt: android:* attr ids come from the AAR's own R.txt, so attrs
//    that were dropped for aapt (android:lStar) are kept; arrays are re-sorted, indexes recomputed.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * All state is static: main fills opts once from the command line, and the helpers read it later
 * (copyFixed reads max-api, main reads classes and test-classes), so the methods are only meant to
 * run after main has parsed the arguments.
 */
public class AarTool {
    /**
     * Option name without its leading "--" mapped to its value; a key given twice keeps the last
     * value.
     */
    static Map<String, String> opts = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Arguments are read strictly in pairs, so "--aars target/aars" becomes aars=target/aars,
        // and an odd trailing argument is ignored because i + 1 must still be in range.
        for (int i = 0; i + 1 < args.length; i += 2) opts.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        // Source copying runs first and only when --sources is given; then --left-out and
        // --sources-out become required, and req throws for whichever is absent.
        if (opts.containsKey("sources")) copySources(Paths.get(req("sources")), Paths.get(req("left-out")), Paths.get(req("sources-out")));
        Path aars = Paths.get(req("aars")), out = Paths.get(req("out")), gen = Paths.get(req("gen"));
        Path manifest = Paths.get(req("manifest")), appRes = Paths.get(req("res"));
        String framework = req("framework"), aapt = opts.getOrDefault("aapt", "aapt");
        long t0 = System.currentTimeMillis();
        // The copied resource tree is wiped each run so folders of AARs no longer present, or
        // files dropped this time, cannot linger; resources.ap_ and the framework cache beside it
        // are kept.
        deleteTree(out.resolve("res"));
        Files.createDirectories(out.resolve("res"));
        Files.createDirectories(gen);

        // Computed before any copying because copyFixed needs the framework names to decide what
        // to drop.
        Set<String> fwRes = frameworkResources(aapt, framework, out);
        List<Path> aarDirs = new ArrayList<>();
        int jars = 0;
        // main is handled before test, and this order decides the order of aarDirs, hence the
        // order of the -S folders and of the per-package merge below.
        for (String scope : List.of("main", "test")) {
            Path dir = aars.resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            List<Path> l = new ArrayList<>();
            List<Path> files;
            // Sorting makes the AAR order, and with it everything derived from aarDirs, the same
            // on every run.
            try (Stream<Path> s = Files.list(dir)) { files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
            for (Path f : files) l.add(explode(f));
            aarDirs.addAll(l);
            // With no destination option for a scope its jars are not unpacked, but its resources
            // are still processed.
            String dest = opts.get(scope.equals("main") ? "classes" : "test-classes");
            if (dest != null) for (Path aar : l) jars += extractClasses(aar, Paths.get(dest));
        }
        System.out.println("[aar-tool] unzipped " + jars + " AAR jars into " + opts.get("classes") + " / " + opts.get("test-classes"));
        // resource priority: an optional order file (first = highest priority), else alphabetical
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework, "-F", out.resolve("resources.ap_").toString(),
                "-J", gen.toString(), "--output-text-symbols", out.toString()));
        if (opts.containsKey("min-sdk")) cmd.addAll(List.of("--min-sdk-version", opts.get("min-sdk")));
        if (opts.containsKey("target-sdk")) cmd.addAll(List.of("--target-sdk-version", opts.get("target-sdk")));
        // The app's own res folder, when present, is the first -S; AAR folders follow in aarDirs
        // order.
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        int dropped = 0;
        for (Path aar : aarDirs) {
            Path res = aar.resolve("res");
            // An AAR whose res holds no regular file anywhere is skipped, so aapt is never handed
            // an empty folder.
            if (!Files.isDirectory(res) || isEmptyDir(res)) continue;
            // Each AAR gets its own folder named after its exploded directory, i.e. the AAR file
            // name without ".aar".
            Path dst = out.resolve("res").resolve(aar.getFileName());
            dropped += copyFixed(res, dst, fwRes);
            cmd.addAll(List.of("-S", dst.toString()));
        }
        System.out.println("[aar-tool] " + String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The merged output is read to the end before waitFor, so aapt cannot stall on a full
        // pipe.
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // Missing-translation warnings and blank lines are filtered out; everything else is
        // printed even when aapt succeeds.
        String errs = Arrays.stream(log.split("\n")).filter(l -> !l.contains("has no default translation") && !l.isBlank())
                .collect(Collectors.joining("\n"));
        if (!errs.isEmpty()) System.out.println(errs);
        if (rc != 0) throw new RuntimeException("aapt failed, rc=" + rc);

        // This is the table written by --output-text-symbols; it holds the final id of every
        // resource of app and AARs alike.
        Symbols app = Symbols.read(out.resolve("R.txt"));
        String appPkg = manifestPackage(manifest);
        Map<String, Symbols> byPkg = new TreeMap<>();
        for (Path aar : aarDirs) {
            Path rtxt = aar.resolve("R.txt");
            if (!Files.isRegularFile(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
            // AARs without a readable package, or sharing the app's package, are skipped because
            // aapt already wrote that package's R.java through -J.
            if (pkg == null || pkg.equals(appPkg)) continue;
            // AARs declaring the same package share one Symbols; a later AAR's values and
            // styleables replace earlier ones of the same name.
            byPkg.computeIfAbsent(pkg, k -> new Symbols()).merge(Symbols.read(rtxt));
        }
        int missing = 0;
        // byPkg is a TreeMap, so library R classes are written in package-name order.
        for (Map.Entry<String, Symbols> e : byPkg.entrySet()) missing += writeLibraryR(e.getKey(), e.getValue(), app, gen);
        System.out.printf("[aar-tool] R for %s + %d AAR packages %s; %d android attrs / res folders dropped for aapt; %d symbols missing; %d ms%n",
                appPkg, byPkg.size(), byPkg.keySet(), dropped, missing, System.currentTimeMillis() - t0);
    }

    /**
     * Looks up a required option and throws IllegalArgumentException naming the missing flag.
     */
    static String req(String k) {
        String v = opts.get(k);
        if (v == null) throw new IllegalArgumentException("missing --" + k);
        return v;
    }

    // ---------------------------------------------------------------- framework attrs
    /** every framework resource as "type/name" (attrs: "attr/name"), from `aapt dump resources` */
    static Set<String> frameworkResources(String aapt, String framework, Path out) throws Exception {
        // The dump runs only when this cache file is absent; nothing else here refreshes it, so a
        // different --framework jar keeps the old list until the file is deleted.
        Path cache = out.resolve("framework-resources.txt");
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
            // A line such as "spec resource 0x... android:color/black" yields "color/black"; lines
            // without this shape are ignored.
            Pattern pat = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+)");
            Set<String> s = new TreeSet<>();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String l; (l = r.readLine()) != null; ) { Matcher m = pat.matcher(l); if (m.find()) s.add(m.group(1)); }
            }
            // Waits only after the output stream is drained, for the same pipe reason as the aapt
            // run in main.
            p.waitFor();
            Files.createDirectories(out);
            Files.write(cache, s);
        }
        // Copied into a HashSet because callers only test membership.
        return new HashSet<>(Files.readAllLines(cache));
    }

    /**
     * Matches both the self-closing and the empty-element form of an id tag; group 1 is the id
     * name.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * The leading \s* also takes the preceding newline and indent, so a dropped attr leaves no
     * blank line behind.
     */
    static final Pattern STYLEABLE_ATTR = Pattern.compile("\\s*<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>");
    /**
     * Needs whitespace right before "android:", so xmlns:android declarations never match, and a
     * removal takes the separating space with it.
     */
    static final Pattern XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
    /**
     * Only matches style items whose body has no nested tag.
     */
    static final Pattern STYLE_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");
    /**
     * The -vNN part must end the folder name or be followed by "-": "values-v31" and
     * "values-night-v31" both give 31.
     */
    static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)(?:$|-)");
    static final Pattern FW_REF = Pattern.compile("[@?]android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");

    /** copies one AAR res/ folder, returns how many things were dropped */
    static int copyFixed(Path src, Path dst, Set<String> fw) throws IOException {
        // An array so that dropUnknown and the per-folder branch can all bump one counter.
        int[] dropped = {0};
        int maxApi = Integer.parseInt(opts.getOrDefault("max-api", "29"));
        // The "attr/" prefix is stripped so names compare directly with the regex groups, which
        // hold only the part after "android:".
        Set<String> fwAttrs = fw.stream().filter(x -> x.startsWith("attr/")).map(x -> x.substring(5)).collect(Collectors.toSet());
        List<Path> dirs;
        try (Stream<Path> s = Files.list(src)) { dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        for (Path dir : dirs) {
            Matcher q = API_QUALIFIER.matcher(dir.getFileName().toString());
            // A folder above max-api is left out only when it names a framework resource the
            // API-29 table lacks; otherwise it is copied and fixed like any other.
            if (q.find() && Integer.parseInt(q.group(1)) > maxApi) {
                String unknown = unknownFrameworkRef(dir, fw);
                if (unknown != null) {   // e.g. material3's values-v31: @android:color/system_neutral1_1000
                    dropped[0]++;
                    System.out.println("[aar-tool] left out " + dir + " (API > " + maxApi + ", names android:" + unknown + ")");
                    continue;
                }
            }
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    Path t = dst.resolve(src.relativize(f).toString());
                    if (Files.isDirectory(f)) { Files.createDirectories(t); continue; }
                    // Only XML is rewritten; images and other files are copied byte for byte.
                    if (!f.toString().endsWith(".xml")) { Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING); continue; }
                    String s = Files.readString(f, StandardCharsets.UTF_8);
                    // Id tags are rewritten first; the drops then remove unknown android names
                    // from styleables, attributes and style items in turn.
                    s = ID_TAG.matcher(s).replaceAll("<item name=\"$1\" type=\"id\"/>");
                    s = dropUnknown(s, STYLEABLE_ATTR, fwAttrs, dropped, f);
                    s = dropUnknown(s, XML_ATTR, fwAttrs, dropped, f);
                    s = dropUnknown(s, STYLE_ITEM, fwAttrs, dropped, f);
                    // Duplicate attrs are removed before the format is stripped, and the format
                    // pattern only matches when format comes before name.
                    s = dedupeStyleableAttrs(s).replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
                    // Only folders not starting with "values" (layouts, drawables and the like)
                    // get forward ids turned into "@+id/".
                    if (!f.getParent().getFileName().toString().startsWith("values")) s = s.replace("\"@id/", "\"@+id/");
                    Files.writeString(t, s, StandardCharsets.UTF_8);
                }
            }
        }
        return dropped[0];
    }

    static final Pattern STYLEABLE = Pattern.compile("(?s)<declare-styleable\\b.*?</declare-styleable>");
    static final Pattern ATTR_NAME = Pattern.compile("\\s*<attr\\s+name=\"([^\"]+)\"\\s*/>");

    /** aapt (v10) refuses an attr named twice in one declare-styleable (constraintlayout does that) */
    static String dedupeStyleableAttrs(String s) {
        // Each declare-styleable block is rewritten on its own with a fresh seen set, so the same
        // attr in two different styleables is kept in both.
        Matcher m = STYLEABLE.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR_NAME.matcher(m.group());
            StringBuilder block = new StringBuilder();
            while (a.find()) a.appendReplacement(block, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
            // Only self-closing attrs are counted; an attr with a body (e.g. enum values) does not
            // match ATTR_NAME and is neither counted nor removed.
            a.appendTail(block);
            m.appendReplacement(sb, Matcher.quoteReplacement(block.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Returns the first unknown framework name in any XML file below dir as "type/name", or null
     * when all are known; it checks references, android:* attributes and style items.
     */
    static String unknownFrameworkRef(Path dir, Set<String> fw) throws IOException {
        try (Stream<Path> files = Files.walk(dir)) {
            for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                String s = Files.readString(f, StandardCharsets.UTF_8);
                Matcher m = FW_REF.matcher(s);
                while (m.find()) {
                    // A reference without a type is taken as an attr, matching how
                    // frameworkResources stores attrs as "attr/name".
                    String type = m.group(1) == null ? "attr" : m.group(1);
                    if (!fw.contains(type + "/" + m.group(2))) return type + "/" + m.group(2);
                }
                Matcher a = XML_ATTR.matcher(s);
                while (a.find()) if (!fw.contains("attr/" + a.group(1))) return "attr/" + a.group(1);
                Matcher i = STYLE_ITEM.matcher(s);
                while (i.find()) if (!fw.contains("attr/" + i.group(1))) return "attr/" + i.group(1);
            }
        }
        return null;
    }

    /**
     * Removes each match of p whose group 1 is not in fw, logging and counting it; known matches
     * are put back unchanged (quoted so "$" or "\" in XML survive).
     */
    static String dropUnknown(String s, Pattern p, Set<String> fw, int[] count, Path f) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            boolean drop = !fw.contains(m.group(1));
            if (drop) { count[0]++; System.out.println("[aar-tool] dropped android:" + m.group(1) + " in " + f); }
            m.appendReplacement(sb, drop ? "" : Matcher.quoteReplacement(m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- R.txt
    static class Symbols {
        // type -> name -> value (hex string); styleables separately, in file order
        Map<String, Map<String, String>> ints = new TreeMap<>();
        /**
         * Filled from lines like "int[] styleable Foo { 0x..., 0x... }", kept in file order.
         */
        Map<String, List<String>> arrays = new LinkedHashMap<>();          // styleable -> ids
        /**
         * Filled from lines like "int styleable Foo_bar 3": child "bar" of "Foo" at index 3 of
         * Foo's array.
         */
        Map<String, Map<String, Integer>> children = new LinkedHashMap<>(); // styleable -> child -> index

        static Symbols read(Path p) throws IOException {
            Symbols s = new Symbols();
            String current = null;
            for (String line : Files.readAllLines(p)) {
                line = line.trim();
                if (line.isEmpty()) continue;
                // At most four parts, so the braces body of an int[] line stays together in
                // parts[3].
                String[] parts = line.split("\\s+", 4);
                if (parts[0].equals("int[]")) {
                    current = parts[2];
                    // An empty body "{ }" gives an empty list rather than one empty id.
                    String body = line.substring(line.indexOf('{') + 1, line.lastIndexOf('}')).trim();
                    List<String> ids = body.isEmpty() ? new ArrayList<>() :
                            Arrays.stream(body.split(",")).map(String::trim).collect(Collectors.toList());
                    s.arrays.put(current, ids);
                    s.children.put(current, new LinkedHashMap<>());
                } else if (parts[1].equals("styleable")) {
                    // Children normally follow their array; otherwise the longest matching array
                    // name wins, so "Foo_Bar_baz" with arrays "Foo" and "Foo_Bar" becomes child
                    // "baz" of "Foo_Bar".
                    String owner = current != null && parts[2].startsWith(current + "_") ? current : null;
                    if (owner == null) { // out of order: longest matching styleable name
                        for (String k : s.arrays.keySet())
                            if (parts[2].startsWith(k + "_") && (owner == null || k.length() > owner.length())) owner = k;
                    }
                    if (owner == null) throw new IllegalStateException("styleable child without parent: " + line);
                    s.children.get(owner).put(parts[2].substring(owner.length() + 1), Integer.decode(parts[3]));
                } else {
                    // Every other line, e.g. "int attr foo 0x7f...", is stored by type and name
                    // with the value kept as the exact text from the file.
                    s.ints.computeIfAbsent(parts[1], k -> new TreeMap<>()).put(parts[2], parts[3]);
                }
            }
            return s;
        }

        /**
         * Later values overwrite earlier ones: per name for ints, per whole styleable for arrays
         * and children.
         */
        void merge(Symbols o) {
            o.ints.forEach((t, m) -> ints.computeIfAbsent(t, k -> new TreeMap<>()).putAll(m));
            arrays.putAll(o.arrays);
            children.putAll(o.children);
        }
    }

    /**
     * Builds one library R.java whose names come from lib and whose values come from app, and
     * returns how many could not be resolved.
     */
    static int writeLibraryR(String pkg, Symbols lib, Symbols app, Path gen) throws IOException {
        int missing = 0;
        StringBuilder sb = new StringBuilder();
        sb.append("/* generated by tools/AarTool.java from the AAR's R.txt and the app's R.txt */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        Set<String> types = new TreeSet<>(lib.ints.keySet());
        // ints never has a "styleable" key, because styleable lines go to arrays and children, so
        // the class is added here.
        if (!lib.arrays.isEmpty()) types.add("styleable");
        for (String type : types) {
            sb.append("  public static final class ").append(type).append(" {\n    private ").append(type).append("() {}\n");
            for (String name : lib.ints.getOrDefault(type, Map.of()).keySet()) {
                String v = app.ints.getOrDefault(type, Map.of()).get(name);
                // A missing value is written as 0 so the generated class still compiles; the count
                // is reported by main.
                if (v == null) { missing++; System.out.println("[aar-tool] missing " + pkg + ".R." + type + "." + name); v = "0"; }
                sb.append("    public static int ").append(name).append(" = ").append(v).append(";\n");
            }
            if (type.equals("styleable")) {
                for (Map.Entry<String, Map<String, Integer>> st : lib.children.entrySet()) {
                    List<String> libIds = lib.arrays.get(st.getKey());
                    // child -> final attr id
                    List<Map.Entry<String, Integer>> resolved = new ArrayList<>();
                    for (Map.Entry<String, Integer> ch : st.getValue().entrySet()) {
                        String child = ch.getKey();
                        Integer id = null;
                        // An android_ child takes its id from the library's own array at the
                        // child's index, which keeps attrs dropped for aapt; other children are
                        // looked up by attr name in the app table.
                        if (child.startsWith("android_")) {
                            int idx = ch.getValue();
                            if (idx < libIds.size()) id = Integer.decode(libIds.get(idx));
                        } else {
                            String v = app.ints.getOrDefault("attr", Map.of()).get(child);
                            if (v != null) id = Integer.decode(v);
                        }
                        // An id of 0 counts as missing as well, so it is reported and then written
                        // as 0.
                        if (id == null || id == 0) { missing++; System.out.println("[aar-tool] missing attr for " + pkg + ".R.styleable." + st.getKey() + "_" + child); id = 0; }
                        resolved.add(Map.entry(child, id));
                    }
                    // Compared as unsigned 32-bit values, so framework ids (package 0x01) come
                    // before app ids (package 0x7f) just as the runtime expects a sorted styleable
                    // array.
                    resolved.sort(Comparator.comparingLong(e -> e.getValue() & 0xffffffffL));
                    sb.append("    public static int[] ").append(st.getKey()).append(" = { ");
                    sb.append(resolved.stream().map(e -> String.format("0x%08x", e.getValue())).collect(Collectors.joining(", ")));
                    sb.append(" };\n");
                    // Index fields are positions after the sort, not the library's original
                    // indexes.
                    for (int i = 0; i < resolved.size(); i++)
                        sb.append("    public static int ").append(st.getKey()).append('_').append(resolved.get(i).getKey())
                                .append(" = ").append(i).append(";\n");
                }
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        // The file goes under gen in the package's directory path, e.g. a/b/R.java for package
        // a.b.
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString(), StandardCharsets.UTF_8);
        return missing;
    }

    // ---------------------------------------------------------------- AARs
    static Path explode(Path aarFile) throws IOException {
        String name = aarFile.getFileName().toString();
        // Strips the four-character ".aar" suffix, so foo.aar explodes into foo/ beside it.
        Path dir = aarFile.resolveSibling(name.substring(0, name.length() - 4));
        Path stamp = dir.resolve(".exploded");
        // Reuses the folder when the stamp is at least as new as the AAR file.
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aarFile)) >= 0) return dir;
        deleteTree(dir);
        Files.createDirectories(dir);
        try (java.util.zip.ZipInputStream z = new java.util.zip.ZipInputStream(new BufferedInputStream(Files.newInputStream(aarFile)))) {
            for (java.util.zip.ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                // Native libraries under jni/ are not extracted.
                if (e.isDirectory() || n.startsWith("jni/")) continue;
                Path t = dir.resolve(n).normalize();
                // Entries whose normalized path would land outside the target folder are skipped.
                if (!t.startsWith(dir)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // The stamp is written only after every entry is out, so an unzip that stops midway is
        // redone on the next run.
        Files.createFile(stamp);
        return dir;
    }

    // ---------------------------------------------------------------- classes
    static int extractClasses(Path aar, Path dest) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.isRegularFile(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
        Path libs = aar.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
            s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
        for (Path jar : jars) {
            try (java.util.zip.ZipInputStream z = new java.util.zip.ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
                for (java.util.zip.ZipEntry e; (e = z.getNextEntry()) != null; ) {
                    String n = e.getName();
                    // && binds tighter than ||: skipped are directories, the manifest, and .SF or
                    // .RSA files under META-INF/, since the signatures would not match the merged
                    // output.
                    if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.startsWith("META-INF/") && (n.endsWith(".SF") || n.endsWith(".RSA"))) continue;
                    Path t = dest.resolve(n).normalize();
                    if (!t.startsWith(dest)) continue;
                    Files.createDirectories(t.getParent());
                    // Service files that already exist are appended to after a newline, so
                    // providers listed by several jars all stay registered.
                    if (n.startsWith("META-INF/services/") && Files.exists(t)) {
                        Files.write(t, ("\n" + new String(z.readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
                    } else {
                        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        // Counts jars unpacked, not files.
        return jars.size();
    }

    // ---------------------------------------------------------------- sources
    static final Pattern LEFT_OUT = Pattern.compile("^- `([^`]+\\.(?:kt|java))`");

    /**
     * Copies every regular file of src into a freshly emptied dst except those listed between the
     * markers in the list file.
     */
    static void copySources(Path src, Path list, Path dst) throws IOException {
        Set<String> out = new HashSet<>();
        boolean inList = false;
        for (String l : Files.readAllLines(list, StandardCharsets.UTF_8)) {
            // Both markers are tested before matching, so a list line is only taken while inside
            // the section.
            if (l.contains("BEGIN:left-out")) inList = true;
            if (l.contains("END:left-out")) inList = false;
            Matcher m = LEFT_OUT.matcher(l);
            if (inList && m.find()) out.add(m.group(1));
        }
        deleteTree(dst);
        int n = 0, skipped = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // Backslashes become "/" so paths match the list's forward-slash form on any OS.
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (out.contains(rel)) { skipped++; continue; }
                Path t = dst.resolve(rel);
                Files.createDirectories(t.getParent());
                // No replace option is needed because dst was deleted just above.
                Files.copy(f, t);
                n++;
            }
        }
        System.out.println("[aar-tool] sources: " + n + " files built, " + skipped + " left out (" + list + ")");
    }

    // ---------------------------------------------------------------- misc
    static String manifestPackage(Path manifest) throws IOException {
        // Returns the first package="..." value in the file, or null when the file is missing or
        // has none.
        if (!Files.isRegularFile(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest, StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    static boolean isEmptyDir(Path d) throws IOException {
        // A folder holding only empty subfolders counts as empty.
        try (Stream<Path> s = Files.walk(d)) { return s.noneMatch(Files::isRegularFile); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse sort puts "a/b" before "a", so children are deleted before their parent
            // folders.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
