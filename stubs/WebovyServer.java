/*
 * STAND-IN (stubs/): nahrada webu, ktery VelraLio vola a ktery tu neni k dispozici -
 * sin slavy a cloud (http://hallofame.example, http://velralio.example a http://www.vendor.example,
 * vzdy /download/velralio/index.php) a aktualizacni server (http://updates.example/download/velralio/nova_verze/).
 * Jen JDK (com.sun.net.httpserver). Program i prohlizec k nemu vedou pres proxy (viz README);
 * adresy v proxy tvaru se tu rozlisuji jen cestou. Zaznamy drzi v pameti, dokud server bezi.
 *
 * Spusteni: java -cp target/stubs WebovyServer [port, vychozi 8089] [jar nove verze, vychozi target/VelraLio.jar]
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebovyServer {

    static final String[] SLOUPCE = {"oznacenipc", "cputest", "cpuvicetest", "ramtest", "hddtest", "grafika2dtest", "celkemtest",
        "zakladnideska", "procesor", "operacnipamet", "pevnydisk", "monitor", "operacnisystem", "softwarejiny", "hardwarejiny", "poznamka"};

    static final List<Map<String, String>> sinSlavy = new ArrayList<>();
    static final List<Map<String, String>> cloud = new ArrayList<>();
    static Path jarNoveVerze;
    /** Datum nove verze (yyyyMMdd), reklamni text a URL reklamy; datum se meni pro nabidku aktualizace. */
    static final Path RAZITKO = Path.of("stubs", "update_razitko.txt");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        jarNoveVerze = Path.of(args.length > 1 ? args[1] : "target/VelraLio.jar");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/download/velralio/index.php", WebovyServer::indexPhp);
        server.createContext("/download/velralio/nova_verze/update_razitko", WebovyServer::razitko);
        server.createContext("/download/velralio/nova_verze/VelraLio", vymena -> odpovez(vymena, 200, "application/java-archive", Files.readAllBytes(jarNoveVerze)));
        server.createContext("/", vymena -> odpovez(vymena, 404, "text/plain; charset=utf-8", "Stránka neexistuje.".getBytes(StandardCharsets.UTF_8)));
        server.start();
        System.out.println("WebovyServer (stand-in) posloucha na 127.0.0.1:" + port + ", nova verze: " + jarNoveVerze);
    }

    static void razitko(HttpExchange vymena) throws IOException {
        List<String> radky = Files.readAllLines(RAZITKO, StandardCharsets.UTF_8);
        radky.removeIf(radek -> radek.startsWith("#"));
        String md5;
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(jarNoveVerze))) hex.append(String.format("%02x", b));
            md5 = hex.toString();
        } catch (Exception e) {
            throw new IOException(e);
        }
        String telo = radky.get(0).trim() + "\n" + md5 + "\n" + radky.get(1) + "\n" + radky.get(2) + "\n";
        odpovez(vymena, 200, "text/plain; charset=utf-8", telo.getBytes(StandardCharsets.UTF_8));
    }

    static synchronized void indexPhp(HttpExchange vymena) throws IOException {
        Map<String, String> p = parametry(vymena.getRequestURI().getRawQuery());
        String email = p.getOrDefault("email", "");
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>VelraLio</title></head><body>");
        if ("ano".equals(p.get("vypiscloud"))) {
            if (p.containsKey("zaznam_k_vymazu")) {
                cloud.removeIf(z -> email.equals(z.get("email")) && p.get("zaznam_k_vymazu").equals(z.get("oznacenipc")));
            }
            if ("ano".equals(p.get("smaz_vsechny_zaznamy"))) {
                cloud.removeIf(z -> email.equals(z.get("email")));
            }
            html.append("<h1>Cloud: ").append(escape(email)).append("</h1>");
            tabulka(html, cloud.stream().filter(z -> email.equals(z.get("email"))).toList(), "");
        } else if (p.containsKey("oznacenipc")) {
            Map<String, String> zaznam = new HashMap<>(p);
            sinSlavy.add(zaznam);
            if ("ano".equals(p.get("cloud"))) {
                cloud.removeIf(z -> email.equals(z.get("email")) && zaznam.get("oznacenipc").equals(z.get("oznacenipc")));
                cloud.add(zaznam);
            }
            html.append("<p>Záznam ").append(escape(zaznam.get("oznacenipc"))).append(" byl uložen.</p>");
        } else {
            List<Map<String, String>> zaznamy = new ArrayList<>(sinSlavy);
            if (p.containsKey("filtrovatemail")) zaznamy.removeIf(z -> !p.get("filtrovatemail").equals(z.get("email")));
            zaznamy.sort(Comparator.comparingLong((Map<String, String> z) -> cislo(z.get("celkemtest"))).reversed());
            html.append("<h1>Síň slávy</h1>");
            tabulka(html, zaznamy, p.getOrDefault("zvyraznitemail", ""));
        }
        html.append("</body></html>");
        odpovez(vymena, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void tabulka(StringBuilder html, List<Map<String, String>> zaznamy, String zvyraznitEmail) {
        html.append("<table border='1'><tr>");
        for (String sloupec : SLOUPCE) html.append("<th>").append(sloupec).append("</th>");
        html.append("</tr>");
        for (Map<String, String> zaznam : zaznamy) {
            boolean zvyraznit = !zvyraznitEmail.isEmpty() && zvyraznitEmail.equals(zaznam.get("email"));
            html.append(zvyraznit ? "<tr style='background:yellow;font-weight:bold'>" : "<tr>");
            for (String sloupec : SLOUPCE) html.append("<td>").append(escape(zaznam.getOrDefault(sloupec, ""))).append("</td>");
            html.append("</tr>");
        }
        html.append("</table>");
    }

    static Map<String, String> parametry(String dotaz) {
        Map<String, String> p = new HashMap<>();
        if (dotaz == null) return p;
        for (String par : dotaz.split("&")) {
            int rovnitko = par.indexOf('=');
            if (rovnitko > 0) {
                p.put(URLDecoder.decode(par.substring(0, rovnitko), StandardCharsets.UTF_8), URLDecoder.decode(par.substring(rovnitko + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    static long cislo(String text) {
        try {
            return Long.parseLong(text);
        } catch (Exception e) {
            return 0;
        }
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    static void odpovez(HttpExchange vymena, int kod, String typ, byte[] telo) throws IOException {
        System.out.println(kod + " " + vymena.getRequestMethod() + " " + vymena.getRequestURI());
        vymena.getResponseHeaders().set("Content-Type", typ);
        vymena.sendResponseHeaders(kod, telo.length);
        try (OutputStream out = vymena.getResponseBody()) {
            out.write(telo);
        }
    }
}
