/*
 * Runs as a single script. main unpacks the main and test AARs, rewrites the unpacked library
 * resources, runs aapt over the app's and libraries' res folders, then derives library R classes
 * from the merged R.txt. Unpacking and rewriting are skipped when the stamp under aar-res holds
 * the same AAR listing as this run. Linking and R generation run on every call. Library R classes
 * take their ids from the merged symbol table, so they must follow the aapt run.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Android build steps Maven has no plugin for (run at generate-sources):
 * unpacks the AARs' classes into the class folders and their res/ for aapt, rewrites the few
 * resource forms that Debian's aapt1 does not read, links the app's resources with aapt into
 * resources.ap_ and R.txt, writes R for the app and for each AAR package, and tells Robolectric
 * where the resources are. Usage: java build/Prep.java PROJECT_DIR BUILD_DIR
 */
public class Prep {
  /**
   * Absolute project and build directories, set from the two arguments at the start of main; only
   * main reads them.
   */
  static Path project, target;

  public static void main(String[] args) throws Exception {
    project = Paths.get(args[0]).toAbsolutePath();
    target = Paths.get(args[1]).toAbsolutePath();
    Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
    Path resRoot = target.resolve("aar-res"), gen = target.resolve("generated-sources/r");
    Files.createDirectories(classes);
    Files.createDirectories(testClasses);

    // Sorted .aar files of aar/main; a missing directory gives an empty list.
    List<Path> mainAars = list(target.resolve("aar/main"));
    Set<String> mainNames = new HashSet<>();
    for (Path p : mainAars) mainNames.add(p.getFileName().toString());
    Path stamp = target.resolve("aar-res/.done");
    // The stamp text is the string form of both sorted lists, so adding, removing or renaming any
    // AAR changes it and forces a fresh unpack.
    String aarList = String.valueOf(mainAars) + list(target.resolve("aar/test"));
    boolean unpacked = Files.exists(stamp) && read(stamp).equals(aarList);
    // A stale unpack is deleted whole, stamp included, so resources of removed AARs no longer
    // reach aapt.
    if (!unpacked) deleteTree(resRoot);
    Map<String, Path> libRTxt = new LinkedHashMap<>();
    List<Path> libRes = new ArrayList<>();
    for (Path aar : mainAars) {
      // Each AAR unpacks into a folder named after its file minus .aar, e.g. foo-1.0.aar into
      // aar-res/foo-1.0.
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path out = resRoot.resolve(name);
      if (!unpacked) unpackAar(aar, classes, out);
      // Runs even when unpacking was skipped, reading the folders an earlier run left.
      if (Files.isDirectory(out.resolve("res"))) libRes.add(out.resolve("res"));
      // A library gets an R only if it shipped both R.txt and a manifest package. A later AAR with
      // the same package replaces the path but keeps the first entry's position.
      if (Files.exists(out.resolve("R.txt")) && Files.exists(out.resolve("package"))) {
        libRTxt.put(read(out.resolve("package")).trim(), out.resolve("R.txt"));
      }
    }
    for (Path aar : list(target.resolve("aar/test"))) {
      // Test AARs already in the main list are skipped. The others add classes only to
      // test-classes, and no resources, since resOut is null.
      if (!unpacked && !mainNames.contains(aar.getFileName().toString())) {
        unpackAar(aar, testClasses, null);
      }
    }
    if (!unpacked) {
      rewriteResources(libRes);
      // The stamp is written last, so a run that fails while unpacking or rewriting unpacks again
      // next time.
      Files.write(stamp, aarList.getBytes(StandardCharsets.UTF_8));
    }

    // Link the app's resources with every library's.
    Path symbols = target.resolve("r-symbols");
    // Generated sources are cleared each run, so R classes of libraries no longer present do not
    // linger.
    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(symbols);
    List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors", "--min-sdk-version", "24",
        "--target-sdk-version", "34", "-M", project.resolve("src/main/AndroidManifest.xml").toString(),
        "-S", project.resolve("src/main/res").toString()));
    // Library res folders follow the app's own, in the sorted AAR order.
    for (Path r : libRes) {
      cmd.add("-S");
      cmd.add(r.toString());
    }
    cmd.addAll(Arrays.asList("-I", frameworkRes(), "-J", gen.toString(),
        "--output-text-symbols", symbols.toString(), "-F",
        target.resolve("resources.ap_").toString()));
    // aapt prints to this process's console; a nonzero exit stops the build before any library R
    // or config is written.
    Process proc = new ProcessBuilder(cmd).inheritIO().start();
    if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed");

    // R for each library package, with the ids of the merged table.
    Map<String, String> merged = symbolValues(symbols.resolve("R.txt"));
    for (Map.Entry<String, Path> lib : libRTxt.entrySet()) {
      if (lib.getKey().equals("com.zenvezo.fox")) continue;
      writeLibraryR(lib.getKey(), lib.getValue(), merged, gen);
    }

    // Robolectric reads the linked resources through this file on the test class path.
    Path config = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(config.getParent());
    Files.write(config, ("android_resource_apk=" + target.resolve("resources.ap_") + "\n"
        + "android_merged_manifest=" + project.resolve("src/main/AndroidManifest.xml") + "\n"
        + "android_custom_package=com.zenvezo.fox\n").getBytes(StandardCharsets.UTF_8));
  }

  /** Debian's framework-res.apk unless the build is pointed at another with -Dframework.res. */
  static String frameworkRes() {
    return System.getProperty("framework.res", "/usr/share/android-framework-res/framework-res.apk");
  }

  static void unpackAar(Path aar, Path classes, Path resOut) throws IOException {
    try (ZipFile zip = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(zip.entries())) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          try (InputStream in = zip.getInputStream(e)) { unzipJar(in, classes); }
        } else if (resOut != null && n.matches("res/[^/]*-v3[0-9][^/]*/.*")) {
          // Resources for API 30 and later need a newer framework than aapt links against.
          continue;
        } else if (resOut != null && (n.startsWith("res/") || n.equals("R.txt"))) {
          // Entries keep their AAR path, so res/values/values.xml lands at
          // resOut/res/values/values.xml, the layout main reads back.
          Path dst = resOut.resolve(n);
          Files.createDirectories(dst.getParent());
          try (InputStream in = zip.getInputStream(e)) {
            Files.copy(in, dst, StandardCopyOption.REPLACE_EXISTING);
          }
        } else if (resOut != null && n.equals("AndroidManifest.xml")) {
          // The first package attribute in the raw manifest text is taken. A manifest without one
          // leaves no package file, so that library gets no R.
          Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(
              new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
          if (m.find()) {
            Files.createDirectories(resOut);
            Files.write(resOut.resolve("package"), m.group(1).getBytes(StandardCharsets.UTF_8));
          }
        }
      }
    }
  }

  static void unzipJar(InputStream jar, Path classes) throws IOException {
    ZipInputStream zin = new ZipInputStream(jar);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory()) continue;
      // META-INF entries are dropped except .kotlin_module files.
      if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
      Path dst = classes.resolve(n);
      Files.createDirectories(dst.getParent());
      // Copies only up to the end of the current entry. A later jar's class of the same path
      // overwrites an earlier one.
      Files.copy(zin, dst, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  /** Rewrites resource forms aapt1 rejects, and inlines Material's macros. */
  static void rewriteResources(List<Path> resDirs) throws IOException {
    // Macros are gathered from the values folders of all libraries before any file is rewritten,
    // so a reference can use a macro defined in another library.
    Map<String, String> macros = new HashMap<>();
    // Matches only macros whose value has no nested tag; the value is trimmed.
    Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    List<Path> xmls = new ArrayList<>();
    for (Path res : resDirs) {
      try (var s = Files.walk(res)) {
        s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
      }
    }
    for (Path p : xmls) {
      // Qualified folders such as values-night also count, since only the prefix is checked.
      if (!p.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = macro.matcher(read(p));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    for (Path p : xmls) {
      String text = read(p), orig = text;
      boolean values = p.getParent().getFileName().toString().startsWith("values");
      if (values) {
        // Macro definitions are removed only after all of them were collected above.
        text = macro.matcher(text).replaceAll("");
        // Both <id name="a"/> and <id name="a">x</id> become <item type="id" name="a"/>.
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        text = text.replaceAll("<id name=\"([^\"]+)\">[^<]*</id>", "<item type=\"id\" name=\"$1\"/>");
        // A format is removed from android: attr references whether it follows name here or
        // precedes it below.
        text = text.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        // android:lStar is API 31; the styleable keeps the library's own lStar attribute.
        text = text.replace("<attr name=\"android:lStar\"/>", "");
        text = text.replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
        // API 31 platform attributes, unknown to the framework-res that aapt links against.
        text = text.replaceAll("(?s)<item name=\"android:windowSplashScreen[A-Za-z]*\">.*?</item>", "");
        // A percentage dimen such as <dimen name="w">50%</dimen> becomes a typed dimen item.
        text = text.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
            "<item type=\"dimen\" name=\"$1\">$2</item>");
      } else {
        // Outside values, @id references become @+id, so an id defined nowhere else is created.
        text = text.replace("\"@id/", "\"@+id/");
      }
      // Up to five passes resolve macros that refer to other macros. An unknown name is left as
      // written, so its text stays and later passes repeat it.
      for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
        Matcher m = macroRef.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String v = macros.getOrDefault(m.group(1), m.group(0));
          m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        text = sb.toString();
      }
      if (!text.equals(orig)) Files.write(p, text.getBytes(StandardCharsets.UTF_8));
    }
  }

  /** "type name" to value, for each line of an aapt R.txt. */
  static Map<String, String> symbolValues(Path rTxt) throws IOException {
    Map<String, String> values = new HashMap<>();
    for (String line : Files.readAllLines(rTxt)) {
      // R.txt lines read "int id name VALUE" or "int[] styleable Name { ... }"; the limit of 4
      // keeps an array's spaces inside the value.
      String[] f = line.split(" ", 4);
      if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
    }
    return values;
  }

  static void writeLibraryR(String pkg, Path rTxt, Map<String, String> merged, Path gen)
      throws IOException {
    // TreeMap orders the nested classes by type name, while fields keep R.txt order.
    Map<String, StringBuilder> types = new TreeMap<>();
    for (String line : Files.readAllLines(rTxt)) {
      String[] f = line.split(" ", 4);
      if (f.length != 4) continue;
      // Values come from the merged table so the library R matches the ids linked into
      // resources.ap_.
      String value = merged.get(f[1] + " " + f[2]);
      if (value == null) {
        // A dropped platform attribute reads its library twin (ColorStateListItem_android_lStar
        // reads ColorStateListItem_lStar).
        value = merged.getOrDefault(f[1] + " " + f[2].replace("_android_", "_"), f[3]);
      }
      String javaType = f[0].equals("int[]") ? "int[]" : "int";
      // The brace list becomes an array initializer, e.g. { 0x1, 0x2 } gives new int[]{ 0x1, 0x2
      // }.
      if (javaType.equals("int[]")) value = "new int[]" + value;
      types.computeIfAbsent(f[1], k -> new StringBuilder())
          .append("    public static ").append(javaType).append(' ').append(f[2])
          .append(" = ").append(value).append(";\n");
    }
    StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
      src.append("  public static final class ").append(t.getKey()).append(" {\n")
          .append(t.getValue()).append("  }\n");
    }
    src.append("}\n");
    // Package a.b gives gen/a/b/R.java.
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.write(out, src.toString().getBytes(StandardCharsets.UTF_8));
  }

  static List<Path> list(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (var s = Files.list(dir)) {
      List<Path> l = new ArrayList<>();
      // Sorting keeps the stamp text and the -S order the same across runs.
      s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(l::add);
      return l;
    }
  }

  static String read(Path p) throws IOException {
    return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) {
      // Reverse order deletes children before their directories; failed deletes are ignored.
      s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
    }
  }
}
