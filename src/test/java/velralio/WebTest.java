/*
 * Tests that menu items and the row export open the expected web addresses or send the expected
 * requests, and that the update check either offers and launches the updater or only picks up the
 * advertisement text. Before each test, pripravit starts the application, marks the licence valid
 * and stores the test address encrypted. otevrenaAdresa counts the addresses opened so far, runs
 * an action, waits for a new one and returns it. Each test then compares that address, or an entry
 * of dotazy, with a literal URL. In those URLs the address appears URL-encoded, with @ written as
 * %40.
 */
package velralio;

import static org.junit.jupiter.api.Assertions.*;
import static velralio.Uzivatel.*;

import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.TableView;
import javafx.scene.input.MouseEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Napoveda, sin slavy, cloud a aktualizace; web je server testu, prohlizec si adresy zapisuje. */
class WebTest {

    /**
     * Several expected addresses are built by appending query parameters to this base.
     */
    static final String WEB = "http://velralio.example/download/velralio/index.php";
    /**
     * Tests put a response body under this path in odpovedi. Line one is a yyyyMMdd date, line two
     * is passed on to the updater, and line three becomes the advertisement text.
     */
    static final String RAZITKO = "/download/velralio/nova_verze/update_razitko";
    /**
     * The expected URLs contain this address in plain form, URL-encoded, even though pripravit
     * stores it encrypted.
     */
    static final String EMAIL = "tester@example.org";

    /**
     * The setup runs before every test, so the licence flag is valid again even after a test
     * switches it off.
     */
    @BeforeEach
    void pripravit() throws Exception {
        spust();
        ParametryAplikace.licence_platnost = true;
        ParametryAplikace.uzivatel_email = new Sifrator(1, ParametryAplikace.VratKlucek()).Sifruj(EMAIL);
    }

    /** Provede akci a vrati adresu, kterou program potom otevrel v prohlizeci. */
    static String otevrenaAdresa(Runnable akce) throws Exception {
        // Because the count is taken before the action, index pred is the first address opened
        // after it. An exception while reading the list counts as no new address yet.
        int pred = otevreneAdresy().size();
        akce.run();
        cekej(() -> { try { return otevreneAdresy().size() > pred; } catch (Exception e) { return false; } });
        return otevreneAdresy().get(pred);
    }

    @Test
    void napovedaOtevreNavod() throws Exception {
        // The help item opens one fixed manual page, whatever the licence or address.
        assertEquals("http://velralio.example/benchmark-universal-navod-k-pouziti-manual-201512292153.php",
                otevrenaAdresa(() -> polozka("Nápověda")));
    }

    @Test
    void sinSlavyVsechnyZaznamySLicenciZvyrazniMujEmailBezNiJenSeOtevre() throws Exception {
        // With a valid licence the address is sent as zvyraznitemail. Without one, only the bare
        // base URL is opened.
        assertEquals(WEB + "?zvyraznitemail=tester%40example.org", otevrenaAdresa(() -> polozka("Síň slávy")));
        ParametryAplikace.licence_platnost = false;
        assertEquals(WEB, otevrenaAdresa(() -> polozka("Síň slávy")));
    }

    @Test
    void sinSlavyMujZaznam() throws Exception {
        // This item uses another host and filters by address instead of highlighting it.
        assertEquals("http://www.vendor.example/download/velralio/index.php?filtrovatemail=tester%40example.org",
                otevrenaAdresa(() -> polozka("Síň slávy, pouze můj záznam")));
    }

    @Test
    void otevritCloud() throws Exception {
        assertEquals(WEB + "?vypiscloud=ano&email=tester%40example.org", otevrenaAdresa(() -> polozka("Otevřít cloud")));
    }

    @Test
    void cloudVymazeJedenZaznamAVsechnyZaznamy() throws Exception {
        // The label is typed with surrounding spaces, and the request checked below expects it
        // trimmed. zadej throws checked exceptions, which a Runnable cannot, so they are wrapped
        // in AssertionError.
        assertEquals(WEB + "?vypiscloud=ano&email=tester%40example.org", otevrenaAdresa(() -> {
            polozka("Operace na Cloudu");
            vyber("Operace na Cloudu", "VYMAZAT JEDEN ZÁZNAM");
            try { zadej("Zadejte označení PC/zařízení na cloudu", "  Můj PC  "); } catch (Exception e) { throw new AssertionError(e); }
        }));
        // dotazy holds requests the program sends itself, separate from the browser addresses. In
        // this one the label is trimmed and encoded, with ů as %C5%AF and the space as +. The list
        // is printed if the check fails.
        assertTrue(dotazy.contains(WEB + "?vypiscloud=ano&zaznam_k_vymazu=M%C5%AFj+PC&email=tester%40example.org"), dotazy.toString());

        // The returned address is ignored. The call only waits until the cloud page has been
        // opened after the delete-all choice.
        otevrenaAdresa(() -> {
            polozka("Operace na Cloudu");
            vyber("Operace na Cloudu", "VYMAZAT VŠECHNY ZÁZNAMY");
        });
        assertTrue(dotazy.contains(WEB + "?vypiscloud=ano&smaz_vsechny_zaznamy=ano&email=tester%40example.org"));
    }

    @Test
    void exportRadkuDoSineSlavyACloudu() throws Exception {
        Path uloziste = Files.createTempDirectory(slozka, "sin");
        String dlouhy = "PC s velmi dlouhým označením, které se do síně slávy nevejde";
        // The stored record has a label longer than 50 characters and a total of 1500.
        TabulkaTest.zapisZaznam(uloziste, dlouhy, 1500);
        ParametryAplikace.cesta_k_exportum = uloziste.toString();
        tlacitkoTabulky("Obnov výpis");
        cekej(() -> tabulka().getItems().size() == 1);
        TableView<DS_Pocitac> tabulka = tabulka();
        naFx(() -> { tabulka.getSelectionModel().select(0); return null; });

        tlacitkoTabulky("Exportuj řádek");
        vyber("Vyberte typ exportu", "SÍŇ SLÁVY");
        // Cancelling the follow-up dialog does not stop the record being sent, so it is the last
        // request.
        stiskni(fxDialog("Síň slávy"), ButtonBar.ButtonData.CANCEL_CLOSE);
        String zapis = dotazy.get(dotazy.size() - 1);
        // The label is cut to its first 50 characters. The processor value "Procesor " has 9
        // characters, so adding 41 characters of the label also gives 50.
        assertEquals("http://hallofame.example/download/velralio/index.php?oznacenipc="
                + URLEncoder.encode(dlouhy.substring(0, 50), StandardCharsets.UTF_8)
                + "&cputest=100&cpuvicetest=200&ramtest=300&hddtest=400&grafika2dtest=500&celkemtest=1500"
                + "&zakladnideska=Deska&procesor=" + URLEncoder.encode("Procesor " + dlouhy.substring(0, 41), StandardCharsets.UTF_8)
                + "&operacnipamet=RAM&pevnydisk=Disk&monitor=Monitor&operacnisystem=Syst%C3%A9m&softwarejiny=Software"
                + "&hardwarejiny=Hardware&poznamka=Pozn%C3%A1mka&email=tester%40example.org", zapis);

        // For a cloud export the record is the first request after pred, and it ends with
        // cloud=ano after the address.
        int pred = dotazy.size();
        tlacitkoTabulky("Exportuj řádek");
        vyber("Vyberte typ exportu", "CLOUD");
        assertEquals(WEB + "?vypiscloud=ano&email=tester%40example.org", otevrenaAdresa(() -> vyber("Síň slávy", "OTEVŘÍT CLOUD")));
        assertTrue(dotazy.get(pred).endsWith("&email=tester%40example.org&cloud=ano"));
    }

    @Test
    void aktualizaceNabidnutaPriNovejsimRazitkuASpustiUpdater() throws Exception {
        // Updater.jar is built with ZapisArgumentu as its main class. Launching it therefore
        // writes the received arguments to argumenty.txt next to the jar.
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, ZapisArgumentu.class.getName());
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(soubor("Updater.jar")), manifest)) {
            jar.putNextEntry(new JarEntry("velralio/ZapisArgumentu.class"));
            jar.write(ZapisArgumentu.class.getResourceAsStream("ZapisArgumentu.class").readAllBytes());
        }
        // An empty licence shows up as the last, empty argument.
        ParametryAplikace.licence = "";
        // The date 20991231 is later than the application's, so an update is offered. The second
        // line is expected as the fifth argument.
        odpovedi.put(RAZITKO, "20991231\n0123456789abcdef0123456789abcdef\nNová verze!\nhttp://reklama.example/\n".getBytes(StandardCharsets.UTF_8));
        polozka("Aktualizovat");
        stiskni(fxDialog("Chcete nyní aktualizovat aplikaci?"), ButtonBar.ButtonData.OK_DONE);
        // System.exit po spusteni Updateru test zastavi, program to ohlasi jako chybu
        assertTrue(odpovez("Chyba zahájení aktualizace").contains("System.exit(0)"));
        // The file can exist before its lines are written, so the short pause gives ZapisArgumentu
        // time to finish.
        cekej(() -> soubor("argumenty.txt").exists());
        Thread.sleep(500);
        assertEquals(List.of("http://updates.example" + RAZITKO, "http://updates.example/download/velralio/nova_verze/VelraLio",
                "VelraLio_update.jar", "VelraLio.jar", "0123456789abcdef0123456789abcdef", ""),
                Files.readAllLines(soubor("argumenty.txt").toPath()));
        ukonceni.clear();
        // This removes the stamp response the test added, so it does not carry into later tests.
        odpovedi.remove(RAZITKO);
    }

    @Test
    void aktualniVerzeNicNenabidneAReklamaSeUkazeVTipech() {
        // The date 20151231 is not newer, so no dialog should open, but line three is still read
        // as the advertisement.
        odpovedi.put(RAZITKO, "20151231\nd41d8cd98f00b204e9800998ecf8427e\nReklama v tipech\nhttp://reklama.example/\n".getBytes(StandardCharsets.UTF_8));
        int pred = dotazy.size();
        polozka("Aktualizovat");
        naFx(() -> null);
        assertTrue(dotazy.size() > pred);
        assertEquals("Reklama v tipech", ParametryAplikace.reklamni_sdeleni_text);
        // If no window has a DialogPane root, no update was offered.
        assertFalse(naFx(() -> javafx.stage.Window.getWindows().stream().anyMatch(o -> o.getScene().getRoot() instanceof javafx.scene.control.DialogPane)));
        // Moving the mouse off the RAM test button makes the tip area show the advertisement text.
        klikni(() -> mys(VelraLio.scene1.lookup("#button_test_ram_vlakno"), MouseEvent.MOUSE_EXITED, 0));
        assertEquals("Reklama v tipech", tip());
    }
}
