import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by Maven (exec-maven-plugin, JDK single-file source launch) in generate-sources.
 *
 * 1. Reads the AAR list written by `dependency:list -DincludeTypes=aar -DoutputAbsoluteArtifactFilename=true`.
 * 2. Unpacks every AAR to work/<groupId>_<artifactId>/ and copies the classes of its classes.jar
 *    (and libs/*.jar) into target/classes (compile/provided/runtime scope) or target/test-classes
 *    (test scope), so javac, kotlinc and surefire see them.
 * 3. Copies each library's res/ into work/<lib>/res-aapt1/, rewriting the aapt2-only constructs that
 *    aapt v1 (Android 10) rejects: <id name=".."/>, format="" on android: attrs in declare-styleable,
 *    <dimen>30%</dimen>, forward "@id/x" refs, <macro>; and dropping resource folders for API levels above
 *    the framework it links against (-vNN, NN > maxSdk).
 * 4. Runs `aapt package` once over the app's res plus all library res (--auto-add-overlay, app res first,
 *    --extra-packages for every library package whose R class is used by AAR bytecode or by the app's
 *    sources) -> resources apk + R.java sources (all R classes share the app's ids).
 * 5. Writes com/android/tools/test_config.properties (Robolectric's build-system API, binary resources).
 *
 * Arguments are key=value pairs; see `opt(...)` calls below.
 */
public class AarPrep {
  /** Bump when the unpack/sanitize rules change, so existing target/aar dirs are redone. */
  static final String RULES_VERSION = "4";
  static Map<String, String> opts = new HashMap<>();

  static String opt(String key, String def) {
    String v = opts.get(key);
    if (v == null && def == null) throw new IllegalArgumentException("missing argument " + key + "=...");
    return v != null ? v : def;
  }

  record Aar(String group, String artifact, String version, String scope, Path file) {
    String dirName() { return group + "_" + artifact; }
    boolean testOnly() { return scope.equals("test"); }
  }

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      if (i > 0) opts.put(a.substring(0, i), a.substring(i + 1));
    }
    Path deps = Paths.get(opt("deps", null));
    Path work = Paths.get(opt("work", null));
    Path classes = Paths.get(opt("classes", null));
    Path testClasses = Paths.get(opt("testClasses", null));
    Path manifest = Paths.get(opt("manifest", null)).toAbsolutePath();
    Path appRes = Paths.get(opt("res", null));
    Path appAssets = Paths.get(opt("assets", "none"));
    Path genSrc = Paths.get(opt("genSrc", null));
    Path apk = Paths.get(opt("apk", null)).toAbsolutePath();
    Path testConfig = Paths.get(opt("testConfig", null));
    String aapt = opt("aapt", "aapt");
    String framework = opt("framework", "/usr/share/android-framework-res/framework-res.apk");
    int maxSdk = Integer.parseInt(opt("maxSdk", "29"));
    boolean verbose = Boolean.parseBoolean(opt("verbose", "false"));

    List<Aar> aars = readAarList(deps);
    Files.createDirectories(work);
    Files.createDirectories(classes);
    Files.createDirectories(testClasses);

    // --- unpack AARs, put their classes on the class paths, sanitize their res ---
    List<Path> libRes = new ArrayList<>();
    Set<String> candidatePackages = new LinkedHashSet<>();
    Set<String> referencedR = new HashSet<>();
    Set<String> extraPackages = new LinkedHashSet<>();
    List<Path> srcDirs = Arrays.stream(opt("srcDirs", "").split(",")).filter(s -> !s.isBlank()).map(Paths::get).toList();
    boolean anyChanged = false;
    for (Aar aar : aars) {
      Path dir = work.resolve(aar.dirName());
      Path stamp = dir.resolve(".unpacked");
      String stampText = stamp(aar);
      boolean fresh = !Files.exists(stamp) || !Files.readString(stamp).equals(stampText);
      if (fresh) {
        anyChanged = true;
        deleteTree(dir);
        unzip(aar.file(), dir, null);
        deleteTree(dir.resolve("res-aapt1"));
      }
      Path target = aar.testOnly() ? testClasses : classes;
      // the marker lives inside the class output dir, so a deleted target/classes gets the classes again
      Path marker = target.resolve(".aar-prep").resolve(aar.dirName());
      if (fresh || !Files.exists(marker) || !Files.readString(marker).equals(stampText)) {
        Path classesJar = dir.resolve("classes.jar");
        if (Files.exists(classesJar)) unzip(classesJar, target, AarPrep::keepClassEntry);
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) {
          try (Stream<Path> s = Files.list(libs)) {
            for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).sorted().toList())
              unzip(jar, target, AarPrep::keepClassEntry);
          }
        }
        Files.createDirectories(marker.getParent());
        Files.writeString(marker, stampText);
      }
      if (aar.testOnly()) continue; // resources of test-only AARs are not part of the app
      Path res = dir.resolve("res");
      Path sanitized = dir.resolve("res-aapt1");
      if (fresh || !Files.isDirectory(sanitized)) {
        deleteTree(sanitized);
        if (Files.isDirectory(res)) sanitizeRes(res, sanitized, maxSdk);
      }
      if (Files.isDirectory(sanitized) && hasFiles(sanitized)) libRes.add(sanitized);
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      if (pkg != null) candidatePackages.add(pkg);
      referencedR.addAll(rReferences(dir, fresh));
    }
    // an R class for each library package whose R some AAR class (or the app's own source) uses
    referencedR.addAll(rMentionsInSources(srcDirs));
    for (String pkg : candidatePackages) {
      if (referencedR.contains(pkg)) extraPackages.add(pkg);
    }
    for (Aar aar : aars) { // stamps last: an interrupted run redoes everything next time
      Path stamp = work.resolve(aar.dirName()).resolve(".unpacked");
      Files.writeString(stamp, stamp(aar));
    }

    // --- aapt package ---
    String appPackage = opt("package", manifestPackage(manifest));
    extraPackages.remove(appPackage);
    List<Path> inputs = new ArrayList<>();
    inputs.add(manifest);
    if (Files.isDirectory(appRes)) inputs.add(appRes);
    if (Files.isDirectory(appAssets)) inputs.add(appAssets);
    long newestInput = newest(inputs);
    Path rJava = genSrc.resolve(appPackage.replace('.', '/')).resolve("R.java");
    Path aaptStamp = work.resolve(".aapt-inputs");
    String aaptInputs = String.join("\n", libRes.stream().map(Path::toString).toList()) + "\n" + extraPackages
        + "\n" + framework + "\n" + aapt + "\n" + maxSdk + "\n" + apk + "\n" + genSrc;
    boolean upToDate = !anyChanged && Files.exists(apk) && Files.exists(rJava) && Files.exists(aaptStamp)
        && Files.readString(aaptStamp).equals(aaptInputs)
        && Files.getLastModifiedTime(apk).toMillis() >= newestInput;
    if (!upToDate) {
      deleteTree(genSrc);
      Files.createDirectories(genSrc);
      Files.createDirectories(apk.getParent());
      List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
          "-M", manifest.toString(), "-I", framework, "-J", genSrc.toString(), "-F", apk.toString()));
      // the first -S wins on conflicts: the app first, then the libraries
      if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
      for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
      if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
      if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
      if (verbose) System.out.println("[aar-prep] " + String.join(" ", cmd));
      Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      int rc = p.waitFor();
      if (rc != 0) {
        System.err.println(out);
        System.err.println("[aar-prep] aapt failed (exit " + rc + "): " + String.join(" ", cmd));
        System.exit(rc);
      }
      if (verbose && !out.isBlank()) System.out.println(out);
      Files.writeString(aaptStamp, aaptInputs);
    }

    // --- Robolectric build-system API: com/android/tools/test_config.properties ---
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.toString());
    props.setProperty("android_resource_apk", apk.toString());
    props.setProperty("android_custom_package", appPackage);
    if (Files.isDirectory(appAssets)) props.setProperty("android_merged_assets", appAssets.toAbsolutePath().toString());
    Files.createDirectories(testConfig.getParent());
    try (Writer w = Files.newBufferedWriter(testConfig)) {
      props.store(w, "written by tools/AarPrep.java");
    }
    if (verbose) {
      System.out.println("[aar-prep] " + aars.size() + " AARs, " + libRes.size() + " with res, R for "
          + (extraPackages.size() + 1) + " packages, apk " + apk + (upToDate ? " (up to date)" : ""));
    }
  }

  // ---------------------------------------------------------------------------------------------

  static String stamp(Aar aar) throws IOException {
    return RULES_VERSION + "|" + aar.file() + "|" + Files.getLastModifiedTime(aar.file()).toMillis() + "|" + aar.scope();
  }

  /** Lines like "   androidx.core:core:aar:1.6.0:compile:/abs/path/core-1.6.0.aar" (classifier optional). */
  static List<Aar> readAarList(Path deps) throws IOException {
    List<Aar> out = new ArrayList<>();
    Pattern p = Pattern.compile("^\\s*([^:\\s]+):([^:\\s]+):aar(?::[^:\\s]+)?:([^:\\s]+):(compile|provided|runtime|test|system):(.+?\\.aar)\\b.*$");
    for (String line : Files.readAllLines(deps)) {
      Matcher m = p.matcher(line);
      if (m.matches()) out.add(new Aar(m.group(1), m.group(2), m.group(3), m.group(4), Paths.get(m.group(5))));
    }
    out.sort(Comparator.comparing(Aar::dirName)); // stable order between runs
    return out;
  }

  static boolean keepClassEntry(String name) {
    if (name.endsWith("/")) return false;
    if (name.equals("META-INF/MANIFEST.MF")) return false;
    if (name.startsWith("META-INF/") && (name.endsWith(".SF") || name.endsWith(".RSA") || name.endsWith(".DSA"))) return false;
    if (name.equals("module-info.class") || name.startsWith("META-INF/versions/")) return false;
    return true;
  }

  static void unzip(Path zip, Path dest, java.util.function.Predicate<String> filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      ZipEntry e;
      while ((e = in.getNextEntry()) != null) {
        String name = e.getName();
        if (e.isDirectory() || (filter != null && !filter.test(name))) continue;
        Path out = dest.resolve(name).normalize();
        if (!out.startsWith(dest.normalize())) throw new IOException("bad zip entry " + name + " in " + zip);
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static final Pattern R_REF = Pattern.compile("([A-Za-z0-9_$]+(?:/[A-Za-z0-9_$]+)*)/R\\$[a-z]+");

  /** Packages whose R class the AAR's bytecode references (cached in the unpacked dir). */
  static Set<String> rReferences(Path dir, boolean fresh) throws IOException {
    Path cache = dir.resolve(".r-refs");
    if (!fresh && Files.exists(cache)) {
      return Files.readAllLines(cache).stream().filter(s -> !s.isBlank()).collect(Collectors.toSet());
    }
    Set<String> refs = new TreeSet<>();
    List<Path> jars = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    if (Files.isDirectory(dir.resolve("libs"))) {
      try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
    }
    for (Path jar : jars) {
      try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
        ZipEntry e;
        while ((e = in.getNextEntry()) != null) {
          if (!e.getName().endsWith(".class")) continue;
          String text = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
          Matcher m = R_REF.matcher(text);
          while (m.find()) refs.add(rPackage(text, m).replace('/', '.'));
        }
      }
    }
    Files.write(cache, refs);
    return refs;
  }

  /** The package of an R_REF match, starting where its constant-pool Utf8 entry (tag, 2-byte length) begins. */
  private static String rPackage(String text, Matcher m) {
    for (int s = m.start(1); s < m.end(1); s++) {
      if (s >= 3 && text.charAt(s - 3) == 1 && ((text.charAt(s - 2) << 8) | text.charAt(s - 1)) == m.end() - s)
        return text.substring(s, m.end(1));
    }
    return m.group(1);
  }

  static final Pattern R_IN_SOURCE = Pattern.compile("\\b([a-z][a-z0-9_]*(?:\\.[a-z][a-z0-9_]*)+)\\.R\\b");

  /** Packages "x.y.R" named in the app's own .java/.kt sources (e.g. import androidx.appcompat.R). */
  static Set<String> rMentionsInSources(List<Path> dirs) throws IOException {
    Set<String> out = new HashSet<>();
    for (Path d : dirs) {
      if (!Files.isDirectory(d)) continue;
      try (Stream<Path> s = Files.walk(d)) {
        for (Path f : s.filter(x -> x.toString().endsWith(".java") || x.toString().endsWith(".kt")).toList()) {
          Matcher m = R_IN_SOURCE.matcher(Files.readString(f, StandardCharsets.UTF_8));
          while (m.find()) out.add(m.group(1));
        }
      }
    }
    return out;
  }

  // --- resource sanitizing for aapt v1 -----------------------------------------------------------

  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");
  // <id name="foo"/>  (aapt2 shorthand)  ->  <item type="id" name="foo"/>
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  static final Pattern ID_TAG_EMPTY = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
  // <attr format="dimension" name="android:translationX"/> inside declare-styleable: aapt v1 says "already defined"
  static final Pattern ANDROID_ATTR_WITH_FORMAT = Pattern.compile("<attr\\b([^>]*?)\\sformat=\"[^\"]*\"([^>]*?\\bname=\"android:[^\"]+\"[^>]*)>|<attr\\b([^>]*?\\bname=\"android:[^\"]+\"[^>]*?)\\sformat=\"[^\"]*\"([^>]*)>");
  // <dimen name="x">30%</dimen>  (aapt2 accepts a fraction as dimen)  ->  <item type="dimen" format="fraction">
  static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  // forward references "@id/x" in layouts: aapt2 resolves them, aapt v1 needs "@+id/x"
  static final Pattern AT_ID = Pattern.compile("\"@id/");

  // <macro name="m">?attr/colorPrimary</macro> + "@macro/m"  (aapt2 only): inline the value, drop the macro
  static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  static Map<String, String> collectMacros(Path res) throws IOException {
    Map<String, String> macros = new HashMap<>();
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(x -> x.toString().endsWith(".xml") && x.getParent().getFileName().toString().startsWith("values")).toList()) {
        Matcher m = MACRO_DEF.matcher(Files.readString(f, StandardCharsets.UTF_8));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
    return macros;
  }

  static String expandMacros(String s, Map<String, String> macros) {
    if (macros.isEmpty()) return s;
    s = MACRO_DEF.matcher(s).replaceAll("");
    for (int depth = 0; depth < 10 && s.contains("@macro/"); depth++) {
      Matcher m = MACRO_REF.matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        if (v == null) throw new IllegalStateException("undefined macro " + m.group(1));
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  static void sanitizeRes(Path res, Path out, int maxSdk) throws IOException {
    Map<String, String> macros = collectMacros(res);
    try (Stream<Path> dirs = Files.list(res)) {
      for (Path dir : dirs.filter(Files::isDirectory).sorted().toList()) {
        String name = dir.getFileName().toString();
        Matcher vm = VERSION_QUALIFIER.matcher(name);
        if (vm.find() && Integer.parseInt(vm.group(1)) > maxSdk) continue; // newer than the framework we link against
        boolean values = name.equals("values") || name.startsWith("values-");
        Path outDir = out.resolve(name);
        Files.createDirectories(outDir);
        try (Stream<Path> files = Files.list(dir)) {
          for (Path f : files.filter(Files::isRegularFile).sorted().toList()) {
            Path o = outDir.resolve(f.getFileName().toString());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING); continue; }
            String s = Files.readString(f, StandardCharsets.UTF_8);
            String t = expandMacros(s, macros);
            if (values) {
              t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
              t = ID_TAG_EMPTY.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
              t = stripAndroidAttrFormats(t);
              t = PERCENT_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            } else {
              t = AT_ID.matcher(t).replaceAll("\"@+id/");
            }
            Files.writeString(o, t, StandardCharsets.UTF_8);
          }
        }
      }
    }
  }

  static String stripAndroidAttrFormats(String s) {
    Matcher m = ANDROID_ATTR_WITH_FORMAT.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String rep = m.group(1) != null ? "<attr" + m.group(1) + m.group(2) + ">" : "<attr" + m.group(3) + m.group(4) + ">";
      m.appendReplacement(sb, Matcher.quoteReplacement(rep));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  // --- small utilities ---------------------------------------------------------------------------

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL)
        .matcher(Files.readString(manifest, StandardCharsets.UTF_8));
    return m.find() ? m.group(1) : null;
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static long newest(List<Path> paths) throws IOException {
    long max = 0;
    for (Path p : paths) {
      if (!Files.exists(p)) continue;
      try (Stream<Path> s = Files.walk(p)) {
        for (Path f : s.toList()) max = Math.max(max, Files.getLastModifiedTime(f).toMillis());
      }
    }
    return max;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
    }
  }
}
