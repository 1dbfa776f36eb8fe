/*
 * Converts Android library resources into a form the older aapt v1 tool can compile, and turns
 * aapt's merged R.txt into R.java sources. The sanitize command first makes two collecting passes
 * over every values directory: one for macro bodies, one for attr formats unioned across
 * libraries. It then rewrites files, because each rewrite may need data from any library. The
 * rewrite also gathers ids and stripped styleable attrs into static sets, which are written last.
 * The rjava command reads R.txt, re-adds the stripped attrs listed in the patch file with ids read
 * from android.R$attr in a jar, writes one R.java per package and deletes any other R.java under
 * the output dir.
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Helpers for building Android resources with Debian's aapt v1 (API 29 framework).
 * Run with the JDK's single-file launcher:  java build/AndroidRes.java <command> ...
 *
 *   sanitize <frameworkRes.txt> <outRoot> <resDir>...
 *       Copies each library res dir to <outRoot>/<n>/res, rewriting what aapt v1
 *       cannot read (aapt2-only syntax, android: attributes newer than API 29),
 *       and writes <outRoot>/ids/res/values/ids.xml (every @id / @+id used),
 *       <outRoot>/styleable-patches.txt (stripped android: attrs of styleables).
 *   rjava <R.txt> <patches> <android-all.jar> <outDir> <pkgs> [<libPkg>=<libR.txt>]...
 *       Writes R.java for each of <pkgs> (':'-separated; all symbols) and for each
 *       library package (only the symbols of its own R.txt), from aapt's merged
 *       R.txt, re-adding the stripped android: attrs with their real API-35 ids.
 */
public class AndroidRes {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

  /**
   * a[0] selects the command and the other arguments are positional as in the class comment; an
   * unknown command throws with its name as the message.
   */
  public static void main(String[] a) throws Exception {
    switch (a[0]) {
      case "sanitize" -> sanitize(Path.of(a[1]), Path.of(a[2]), Arrays.copyOfRange(a, 3, a.length));
      case "rjava" -> rjava(a);
      default -> throw new IllegalArgumentException(a[0]);
    }
  }

  // ------------------------------------------------------------------ sanitize
  static Set<String> known;          // android attrs aapt's framework-res (API 29) has
  /**
   * Each line of the framework list is taken whole, so entries must be exact type/name strings
   * with no extra spaces.
   */
  static Set<String> frameworkRes;   // "type/name" of every resource it has
  static final Pattern FW_REF = Pattern.compile("@android:([a-z]+)/([A-Za-z0-9_.]+)");
  /**
   * Replacement values, by resource type, for framework references that aapt's framework lacks; a
   * reference of a type not listed here makes fixXml throw.
   */
  static final Map<String, String> FALLBACK = Map.of(
      "color", "#ff808080", "dimen", "0dp", "integer", "0", "bool", "false",
      "drawable", "@android:color/transparent");
  /**
   * Holds the types, not the names, of framework references that were replaced, printed once at
   * the end of sanitize.
   */
  static final Set<String> unknownRefs = new TreeSet<>();
  /**
   * Maps a macro name to its trimmed body; filled in pass 1 from all res dirs before any file is
   * rewritten, and a later definition of the same name overwrites an earlier one.
   */
  static final Map<String, String> macros = new HashMap<>();
  /**
   * Every id name seen in any rewritten XML file, sorted; written to ids.xml so each id is
   * declared as a resource for aapt v1.
   */
  static final Set<String> ids = new TreeSet<>();
  /**
   * Entries of the form "Styleable attr" for android: attrs stripped from declare-styleable, read
   * back by applyPatches in rjava.
   */
  static final Set<String> patches = new TreeSet<>();
  static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern ANDROID_ATTR = Pattern.compile("android:([A-Za-z0-9_]+)");
  /**
   * Counts files whose output text differs from their input or that went through the DOM rewrite.
   */
  static int changed;
  /**
   * Maps an attr name to the union of its formats joined by |, built in pass 1b and applied in
   * fixXml.
   */
  static final Map<String, String> attrFormats = new HashMap<>();

  /**
   * Order matters: frameworkRes and known must be set, and passes 1 and 1b must finish over all
   * dirs, before pass 2 calls fixXml, which reads them.
   */
  static void sanitize(Path frameworkList, Path out, String[] resDirs) throws Exception {
    frameworkRes = new HashSet<>(Files.readAllLines(frameworkList));
    known = new HashSet<>();
    // known holds bare attr names, e.g. attr/layout_width becomes layout_width.
    for (String r : frameworkRes) if (r.startsWith("attr/")) known.add(r.substring(5));
    // pass 1: macros (aapt2 inlines them at compile time; aapt v1 has no such type)
    Pattern mdef = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    for (String r : resDirs) {
      try (Stream<Path> s = Files.walk(Path.of(r))) {
        // Only files directly inside a directory whose name starts with values are read, which
        // also covers qualified ones such as values-v21.
        for (Path p : (Iterable<Path>) s.filter(x -> x.getParent().getFileName().toString().startsWith("values"))::iterator) {
          Matcher m = mdef.matcher(Files.readString(p));
          while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
      }
    }
    // pass 1b: an attr that two libraries define with different formats (aapt2 merges them,
    // aapt v1 stops with "already defined with incompatible format"): give every definition
    // the union of the formats
    Pattern adef = Pattern.compile("<attr\\s[^>]*>");
    Pattern aname = Pattern.compile("\\bname=\"([^\":]+)\""), aformat = Pattern.compile("\\bformat=\"([^\"]+)\"");
    Map<String, Set<String>> seen = new HashMap<>();
    for (String r : resDirs) {
      try (Stream<Path> s = Files.walk(Path.of(r))) {
        for (Path p : (Iterable<Path>) s.filter(x -> x.getParent().getFileName().toString().startsWith("values"))::iterator) {
          Matcher m = adef.matcher(Files.readString(p));
          while (m.find()) {
            Matcher n = aname.matcher(m.group()), f = aformat.matcher(m.group());
            // A tag without both a colon-free name and a format is skipped; e.g. format="color" in
            // one library and format="reference" in another give the set {color, reference}.
            if (n.find() && f.find())
              seen.computeIfAbsent(n.group(1), k -> new TreeSet<>()).addAll(Arrays.asList(f.group(1).split("\\|")));
          }
        }
      }
    }
    // TreeSet order makes the join stable: the example becomes color|reference.
    for (var e : seen.entrySet()) attrFormats.put(e.getKey(), String.join("|", e.getValue()));
    // pass 2: rewrite
    int n = 0;
    for (String r : resDirs) {
      // The n-th res dir argument goes to <out>/<n>/res, so output dirs follow argument order and
      // n ends as the dir count.
      Path src = Path.of(r), dst = out.resolve(String.valueOf(n++)).resolve("res");
      try (Stream<Path> s = Files.walk(src)) {
        for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
          Path d = dst.resolve(src.relativize(p).toString());
          Files.createDirectories(d.getParent());
          // Only .xml files are rewritten; everything else, such as images, is copied byte for
          // byte.
          if (p.toString().endsWith(".xml")) Files.writeString(d, fixXml(p));
          else Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    Path idx = out.resolve("ids/res/values/ids.xml");
    Files.createDirectories(idx.getParent());
    Files.writeString(idx, sb.append("</resources>\n"));
    // One styleable and attr name per line, sorted by the TreeSet; rjava reads this file as its
    // patch list.
    Files.write(out.resolve("styleable-patches.txt"), patches);
    if (!unknownRefs.isEmpty())
      System.out.println("AndroidRes: replaced framework refs newer than aapt's framework-res: " + unknownRefs);
    System.out.println("AndroidRes: " + n + " res dirs, " + changed + " files rewritten, "
        + macros.size() + " macros inlined, " + ids.size() + " ids, " + patches.size() + " styleable attrs to patch");
  }

  /**
   * Repeats up to 10 rounds so a macro whose body refers to another macro is also expanded; an
   * unknown macro name is replaced by itself, so its reference stays and the loop runs all 10
   * rounds.
   */
  static String inlineMacros(String s) {
    for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
      s = MACRO_REF.matcher(s).replaceAll(m -> Matcher.quoteReplacement(
          macros.getOrDefault(m.group(1), m.group(0))));
    }
    return s;
  }

  static String fixXml(Path p) throws Exception {
    String orig = Files.readString(p, StandardCharsets.UTF_8);
    String s = inlineMacros(orig);
    // @android:color/system_accent1_100 & co (API 31+): aapt v1 cannot resolve them
    s = FW_REF.matcher(s).replaceAll(m -> {
      // Known references stay unchanged; quoteReplacement keeps any $ or backslash in the text
      // literal.
      if (frameworkRes.contains(m.group(1) + "/" + m.group(2))) return Matcher.quoteReplacement(m.group(0));
      String fb = FALLBACK.get(m.group(1));
      // A missing reference of a type without a fallback, such as style, stops the whole run.
      if (fb == null) throw new IllegalStateException(p + ": no fallback for " + m.group(0));
      unknownRefs.add(m.group(1));
      return Matcher.quoteReplacement(fb);
    });
    // Only tags that already carry a format get the unioned one; with the pass 1b example,
    // format="color" becomes format="color|reference", while a bare <attr name="x"/> reference is
    // left alone.
    if (p.getParent().getFileName().toString().startsWith("values") && s.contains("<attr")) {
      s = Pattern.compile("<attr\\s[^>]*>").matcher(s).replaceAll(m -> {
        Matcher n = Pattern.compile("\\bname=\"([^\":]+)\"").matcher(m.group());
        String u = n.find() ? attrFormats.get(n.group(1)) : null;
        if (u == null || !m.group().contains("format=\"")) return Matcher.quoteReplacement(m.group());
        return Matcher.quoteReplacement(m.group().replaceFirst("\\bformat=\"[^\"]+\"", "format=\"" + u + "\""));
      });
    }
    // Ids are collected after macro inlining, from both @id and @+id forms, in every XML file
    // including layouts.
    Matcher im = ID_REF.matcher(s);
    while (im.find()) ids.add(im.group(1));
    boolean values = p.getParent().getFileName().toString().startsWith("values");
    // The DOM pass is needed only for constructs the string rewrites above cannot handle;
    // otherwise the rewritten text is returned as is.
    boolean needsDom = s.contains("<macro") || s.contains("<id ") || s.contains("<overlayable")
        || s.contains("<staticLibrary");
    if (!needsDom) {
      Matcher am = ANDROID_ATTR.matcher(s);
      // Any android: attribute name unknown to the framework forces the DOM pass, wherever it
      // appears in the text.
      while (am.find()) if (!known.contains(am.group(1))) { needsDom = true; break; }
      // In values files, android: entries of a declare-styleable need the DOM pass even when
      // known, since their format and children must be removed.
      if (values && s.contains("name=\"android:") && s.contains("<declare-styleable")) needsDom = true;
      // A dimen whose value is a number followed by %, e.g. 30%, must become a fraction item.
      if (values && Pattern.compile("<dimen[^>]*>\\s*[-0-9.]+%").matcher(s).find()) needsDom = true;
    }
    if (!needsDom) {
      if (!s.equals(orig)) changed++;
      return s;
    }
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Namespace awareness lets fixAttributes match attributes by the android namespace URI rather
    // than by prefix.
    f.setNamespaceAware(true);
    Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8)));
    Element root = doc.getDocumentElement();
    // fixValues runs first; fixAttributes then walks the whole tree, including items fixValues
    // created.
    if (values) fixValues(doc, root);
    fixAttributes(root);
    // Counted as changed even if the DOM pass altered nothing.
    changed++;
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    StringWriter w = new StringWriter();
    t.transform(new DOMSource(doc), new StreamResult(w));
    return w.toString();
  }

  /**
   * Returns a new list of the element children, so callers may remove or replace children while
   * looping over it.
   */
  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
      if (c instanceof Element el) l.add(el);
    return l;
  }

  /**
   * E.g. android:textColor gives textColor; a name without the prefix, or null, gives null.
   */
  static String androidName(String name) {
    return name != null && name.startsWith("android:") ? name.substring(8) : null;
  }

  /**
   * Handles only direct children of root, i.e. the top-level resources of a values file.
   */
  static void fixValues(Document doc, Element root) {
    for (Element e : children(root)) {
      switch (e.getTagName()) {
        // These kinds have no aapt v1 form and are dropped; macros were already inlined using pass
        // 1's map.
        case "macro", "overlayable", "staticLibrary" -> root.removeChild(e);
        case "dimen" -> { // <dimen>30%</dimen>: aapt2 takes a fraction there, aapt v1 only as an item
          if (e.getTextContent().trim().endsWith("%")) {
            Element item = doc.createElement("item");
            item.setAttribute("name", e.getAttribute("name"));
            item.setAttribute("type", "dimen");
            item.setAttribute("format", "fraction");
            item.setTextContent(e.getTextContent().trim());
            // E.g. <dimen name="w">30%</dimen> becomes <item name="w" type="dimen"
            // format="fraction">30%</item>.
            root.replaceChild(item, e);
          }
        }
        case "id" -> { // <id name="x"/>  ->  <item type="id" name="x"/>
          Element item = doc.createElement("item");
          item.setAttribute("type", "id");
          item.setAttribute("name", e.getAttribute("name"));
          root.replaceChild(item, e);
        }
        case "declare-styleable" -> {
          for (Element attr : children(e)) {
            String an = androidName(attr.getAttribute("name"));
            if (an == null) continue;
            if (!known.contains(an)) { // unknown to aapt's framework: strip, re-add in R
              e.removeChild(attr);
              // Recorded so rjava can put the attr back into this styleable's array with its real
              // id.
              patches.add(e.getAttribute("name") + " " + an);
            } else { // a reference, not a definition: aapt v1 rejects a format on it
              attr.removeAttribute("format");
              // Enum or flag children are removed too, leaving a bare reference to the framework
              // attr.
              for (Element c : children(attr)) attr.removeChild(c);
            }
          }
        }
        case "style" -> {
          for (Element item : children(e)) {
            String an = androidName(item.getAttribute("name"));
            // Style items for attrs that aapt's framework lacks are dropped outright and are not
            // recorded for R.
            if (an != null && !known.contains(an)) e.removeChild(item);
          }
        }
        default -> { }
      }
    }
  }

  static void fixAttributes(Element e) {
    NamedNodeMap attrs = e.getAttributes();
    // Walks backwards because the attribute map is live: removing one shifts the index of those
    // after it.
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) attrs.item(i);
      // getLocalName is the name without the android: prefix, matching the entries of known.
      if (ANDROID_NS.equals(a.getNamespaceURI()) && !known.contains(a.getLocalName()))
        e.removeAttributeNode(a);
    }
    for (Element c : children(e)) fixAttributes(c);
  }

  // ------------------------------------------------------------------ rjava
  record Sym(String javaType, String type, String name, String value) {}

  /**
   * a[5] may be empty, which gives no app packages; arguments from a[6] on are pkg=R.txt pairs.
   */
  static void rjava(String[] a) throws Exception {
    Path rtxt = Path.of(a[1]), patchFile = Path.of(a[2]), androidAll = Path.of(a[3]), outDir = Path.of(a[4]);
    String[] pkgs = a[5].isEmpty() ? new String[0] : a[5].split(":");
    LinkedHashMap<String, Sym> syms = new LinkedHashMap<>(); // key "type name"
    for (String line : Files.readAllLines(rtxt)) {
      // An R.txt line is javaType type name value, e.g. int[] styleable Foo { 0x1, 0x2 }; the
      // limit of 4 keeps a spaced array value whole.
      String[] p = line.split(" ", 4);
      if (p.length < 4) continue;
      // A repeated type and name overwrites the value but keeps its first position in the
      // LinkedHashMap.
      syms.put(p[1] + " " + p[2], new Sym(p[0], p[1], p[2], p[3]));
    }
    // Patches are applied before any R.java is written, so app and library R both get the re-added
    // attrs; a missing patch file means no patches.
    applyPatches(syms, Files.exists(patchFile) ? Files.readAllLines(patchFile) : List.of(), androidAll);
    for (String pkg : pkgs) writeR(outDir, pkg, syms.values());
    // a package may come from several AARs: union their R.txt symbols
    Map<String, Set<String>> wants = new LinkedHashMap<>();
    for (int i = 6; i < a.length; i++) {
      String[] kv = a[i].split("=", 2);
      // Merges the R.txt files of several AARs for one package into one set; a missing R.txt still
      // yields an entry, possibly empty.
      Set<String> want = wants.computeIfAbsent(kv[0], k -> new HashSet<>());
      Path libR = Path.of(kv[1]);
      if (Files.exists(libR)) for (String line : Files.readAllLines(libR)) {
        String[] p = line.split(" ", 4);
        if (p.length >= 3) want.add(p[1] + " " + p[2]);
      }
    }
    Set<String> appPkgs = new HashSet<>(Arrays.asList(pkgs));
    int libs = 0;
    for (var w : wants.entrySet()) {
      // A library package equal to an app package is skipped, since its R.java already holds every
      // symbol.
      if (appPkgs.contains(w.getKey())) continue;
      Set<String> want = w.getValue();
      // Styleable index fields are also matched through their owning array, so fields added by
      // applyPatches, which no library R.txt lists, still reach that library.
      List<Sym> mine = syms.values().stream().filter(s -> want.contains(s.type + " " + s.name)
          || (s.type.equals("styleable") && s.javaType.equals("int") && want.contains("styleable " + styleableOf(s, syms))))
          .collect(Collectors.toList());
      writeR(outDir, w.getKey(), mine);
      libs++;
    }
    // drop R.java of packages no longer generated (e.g. a removed extra package)
    try (Stream<Path> st = Files.walk(outDir)) {
      // Runs after all writeR calls, since written holds only paths from this run.
      for (Path f : (Iterable<Path>) st.filter(x -> x.getFileName().toString().equals("R.java"))::iterator)
        if (!written.contains(f)) Files.delete(f);
    }
    System.out.println("AndroidRes: R.java for " + pkgs.length + " app package(s) and " + libs + " libraries, "
        + syms.size() + " symbols");
  }

  /** name of the styleable array an index field belongs to (longest matching prefix). */
  static String styleableOf(Sym s, Map<String, Sym> syms) {
    String n = s.name;
    // E.g. for Foo_Bar_baz it tries Foo_Bar and then Foo and returns the first that is an int[]
    // styleable; i > 0 keeps the prefix non-empty, and no match gives an empty string.
    for (int i = n.lastIndexOf('_'); i > 0; i = n.lastIndexOf('_', i - 1)) {
      Sym arr = syms.get("styleable " + n.substring(0, i));
      if (arr != null && arr.javaType.equals("int[]")) return arr.name;
    }
    return "";
  }

  static void applyPatches(LinkedHashMap<String, Sym> syms, List<String> patches, Path androidAll) throws Exception {
    // Without patches the symbols stay as aapt wrote them and the jar is never opened.
    if (patches.isEmpty()) return;
    Map<String, Integer> api;
    // A null parent loader means android.R$attr is looked up in this jar alone, not on the running
    // class path; each public field's int value becomes an attr id.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
      Class<?> c = Class.forName("android.R$attr", false, cl);
      api = new HashMap<>();
      for (java.lang.reflect.Field f : c.getFields()) api.put(f.getName(), f.getInt(null));
    }
    Map<String, List<String>> byStyleable = new TreeMap<>();
    for (String p : patches) {
      String[] kv = p.split(" ");
      // Groups the attr names by styleable, in sorted styleable order.
      byStyleable.computeIfAbsent(kv[0], k -> new ArrayList<>()).add(kv[1]);
    }
    for (var e : byStyleable.entrySet()) {
      Sym arr = syms.get("styleable " + e.getKey());
      // A styleable absent from R.txt is skipped along with its patches.
      if (arr == null) continue;
      // current (field, id) pairs
      List<Integer> idsNow = parseArray(arr.value);
      List<Object[]> entries = new ArrayList<>(); // {fieldName, id}
      for (Sym s : syms.values()) {
        // startsWith alone would also take fields of a longer-named styleable such as Foo_Bar
        // under Foo; styleableOf settles the owner.
        if (s.type.equals("styleable") && s.javaType.equals("int") && s.name.startsWith(e.getKey() + "_")
            && styleableOf(s, syms).equals(e.getKey())) {
          // Pairs each index field with the id its index currently points at in the array.
          entries.add(new Object[] {s.name, idsNow.get(Integer.parseInt(s.value.trim()))});
        }
      }
      for (String an : e.getValue()) {
        Integer id = api.get(an);
        // Attrs missing from the jar's android.R$attr are not re-added.
        if (id != null) entries.add(new Object[] {e.getKey() + "_android_" + an, id});
      }
      // Ids compare as unsigned, so a value at or above 0x80000000 sorts after smaller ones rather
      // than first.
      entries.sort(Comparator.comparingLong(x -> Integer.toUnsignedLong((Integer) x[1])));
      StringBuilder v = new StringBuilder("{ ");
      for (int i = 0; i < entries.size(); i++) {
        v.append(i == 0 ? "" : ", ").append(String.format("0x%08x", (Integer) entries.get(i)[1]));
        String key = "styleable " + entries.get(i)[0];
        // Index fields get their new positions; e.g. {0x7f010001} with Foo_bar=0, plus a stripped
        // attr x with id 0x01010005, gives array {0x01010005, 0x7f010001}, Foo_android_x=0 and
        // Foo_bar=1.
        syms.put(key, new Sym("int", "styleable", (String) entries.get(i)[0], String.valueOf(i)));
      }
      syms.put("styleable " + e.getKey(), new Sym("int[]", "styleable", e.getKey(), v.append(" }").toString()));
    }
  }

  static List<Integer> parseArray(String v) {
    List<Integer> l = new ArrayList<>();
    for (String t : v.replace("{", "").replace("}", "").split(",")) {
      t = t.trim();
      // Long.decode accepts the 0x form and values above Integer.MAX_VALUE, which intValue keeps
      // as the same 32 bits; an empty array such as { } gives an empty list.
      if (!t.isEmpty()) l.add(Long.decode(t).intValue());
    }
    return l;
  }

  /**
   * Every R.java path written in this run, so rjava can delete the rest.
   */
  static final Set<Path> written = new HashSet<>();

  static void writeR(Path outDir, String pkg, Collection<Sym> syms) throws IOException {
    Map<String, List<Sym>> byType = new TreeMap<>();
    // TreeMap orders the nested classes by type name; symbols keep their input order within a
    // type.
    for (Sym s : syms) byType.computeIfAbsent(s.type, k -> new ArrayList<>()).add(s);
    StringBuilder b = new StringBuilder("/* generated by build/AndroidRes.java from aapt's R.txt */\npackage ")
        .append(pkg).append(";\n\npublic final class R {\n");
    for (var e : byType.entrySet()) {
      b.append("  public static final class ").append(e.getKey()).append(" {\n");
      for (Sym s : e.getValue()) {
        // Strips and re-adds the braces so an array value is always a single brace-wrapped
        // initializer.
        String v = s.javaType.equals("int[]") ? "{" + s.value.replace("{", "").replace("}", "") + "}" : s.value;
        b.append("    public static final ").append(s.javaType).append(' ').append(s.name).append(" = ")
            .append(v.trim()).append(";\n");
      }
      b.append("  }\n");
    }
    b.append("}\n");
    // Package dots become directories, e.g. a.b gives <outDir>/a/b/R.java.
    Path f = outDir.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    // An identical file is left untouched, keeping its modification time; it is still added to
    // written so it is not deleted as stale.
    if (!Files.exists(f) || !Files.readString(f).contentEquals(b)) Files.writeString(f, b);
    written.add(f);
  }
}
