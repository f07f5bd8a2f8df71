/*
 * Tests the comparison table: loading records from .datajn files in the storage folder, ordering,
 * demo data, adding, removing, deleting, exporting, and the row details shown on double click and
 * hover. Before each test a fresh storage folder gets three records with totals 900, 20000 and
 * 5000 plus a non-data text file, demo data is turned off and the table is reloaded, so every test
 * starts from exactly three rows. Helpers find rows by PC label rather than position, because the
 * table is sorted.
 */
package velralio;

import static org.junit.jupiter.api.Assertions.*;
import static velralio.Uzivatel.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import javafx.geometry.Bounds;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.Label;
import javafx.scene.control.TableRow;
import javafx.scene.control.TableView;
import javafx.scene.input.MouseEvent;
import javafx.scene.robot.Robot;
import javafx.scene.text.Text;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Porovnavaci tabulka: radky ze souboru .datajn v ulozisti a tlacitka pod ni. */
class TabulkaTest {

    Path uloziste;

    /** Zapise zaznam tak, jak ho zapisuje ulozeni pro porovnani. */
    static void zapisZaznam(Path adresar, String oznaceni, long celkem) throws Exception {
        // Fields are joined with "#": label, five test scores, the total, then board, processor,
        // RAM, disk, monitor, system, software, hardware and note; only the total and the labels
        // vary between calls, so the total drives the ordering.
        String zaznam = oznaceni + "#100#200#300#400#500#" + celkem + "#Deska#Procesor " + oznaceni + "#RAM#Disk#Monitor#Systém#Software#Hardware#Poznámka";
        // The record is encrypted with Sifrator using the application's key and prefixed with
        // "benchunidatafile#"; getBytes uses the platform default charset.
        Files.write(adresar.resolve(oznaceni + ".datajn"), ("benchunidatafile#" + new Sifrator(1, ParametryAplikace.VratKlucek()).Sifruj(zaznam)).getBytes());
    }

    @BeforeEach
    void pripravit() throws Exception {
        spust();
        uloziste = Files.createTempDirectory(slozka, "tabulka");
        ParametryAplikace.cesta_k_exportum = uloziste.toString();
        ParametryAplikace.licence_platnost = true;
        zapisZaznam(uloziste, "Slabý PC", 900);
        zapisZaznam(uloziste, "Silný PC", 20000);
        zapisZaznam(uloziste, "Střední PC", 5000);
        // A file without the .datajn extension must be ignored by the reload.
        Files.writeString(uloziste.resolve("poznamky.txt"), "není datový soubor");
        // Demo data off, so only the three written records appear.
        naFx(() -> { ((javafx.scene.control.CheckBox) VelraLio.scene1.lookup("#checkbox_demodata")).setSelected(false); return null; });
        tlacitkoTabulky("Obnov výpis");
        cekej(() -> tabulka().getItems().size() == 3);
        // klik do tabulky, po kterem jde vybrat vice radku
        TableView<DS_Pocitac> tabulka = tabulka();
        klikni(() -> mys(tabulka, MouseEvent.MOUSE_CLICKED, 1));
    }

    /**
     * Labels of the table items in their current order, read on the JavaFX thread.
     */
    List<String> radky() {
        TableView<DS_Pocitac> tabulka = tabulka();
        return naFx(() -> tabulka.getItems().stream().map(DS_Pocitac::getOznaceni_pc).collect(Collectors.toList()));
    }

    /**
     * Waits until a row cell for the given PC exists, since cells are created only for laid-out
     * rows; the array carries the match out of the lambda.
     */
    TableRow<?> radek(String oznaceni) {
        TableView<DS_Pocitac> tabulka = tabulka();
        TableRow<?>[] radek = new TableRow<?>[1];
        cekej(() -> (radek[0] = naFx(() -> tabulka.lookupAll(".table-row-cell").stream().map(n -> (TableRow<?>) n)
                .filter(r -> r.getItem() != null && oznaceni.equals(((DS_Pocitac) r.getItem()).getOznaceni_pc())).findFirst().orElse(null))) != null);
        return radek[0];
    }

    void vyberRadek(String oznaceni) {
        // The position in the item list is used because the table is sorted by total; indexOf
        // gives -1 for an unknown label.
        int index = radky().indexOf(oznaceni);
        TableView<DS_Pocitac> tabulka = tabulka();
        naFx(() -> { tabulka.getSelectionModel().select(index); return null; });
    }

    @Test
    void obnovenyVypisNacteDatoveSouboryOdNejlepsiho() {
        // Rows are ordered by total, highest first: 20000, 5000, 900.
        assertEquals(List.of("Silný PC", "Střední PC", "Slabý PC"), radky());
        DS_Pocitac silny = tabulka().getItems().get(0);
        // The fourth stored score, 400, is read back as the HDD result.
        assertEquals(400L, silny.getHdd_test());
        assertEquals("Procesor Silný PC", silny.getProcesor());
        assertEquals("Poznámka", silny.getPoznamka());
    }

    @Test
    void zaznamSPrazdnymiPoslednimiPoliSeNacte() throws Exception {
        // Trailing empty fields (software, hardware, note) are written as consecutive "#" and must
        // load as empty strings rather than being dropped.
        String zaznam = "Bez poznámky#100#200#300#400#500#600#Deska#Procesor#RAM#Disk#Monitor#Systém###";
        Files.write(uloziste.resolve("Bez poznámky.datajn"), ("benchunidatafile#" + new Sifrator(1, ParametryAplikace.VratKlucek()).Sifruj(zaznam)).getBytes());
        tlacitkoTabulky("Obnov výpis");
        cekej(() -> radky().contains("Bez poznámky"));
        DS_Pocitac pc = tabulka().getItems().stream().filter(p -> "Bez poznámky".equals(p.getOznaceni_pc())).findFirst().get();
        assertEquals("Systém", pc.getOperacni_system());
        assertEquals("", pc.getPoznamka());
    }

    @Test
    void demodataPribudouPoZaskrtnuti() {
        klikni(() -> {
            javafx.scene.control.CheckBox demodata = (javafx.scene.control.CheckBox) VelraLio.scene1.lookup("#checkbox_demodata");
            demodata.setSelected(true);
            mys(demodata, MouseEvent.MOUSE_CLICKED, 1);
        });
        // Checking the box adds four demo records sorted in among the three written ones, seven
        // rows in all.
        cekej(() -> radky().size() == 7);
        assertEquals(List.of("Silný PC", "Úsporný server", "Notebook Asus X51L", "Virtual Pracovní Stanice", "Notebook HP 630", "Střední PC", "Slabý PC"), radky());
    }

    @Test
    void pridaniAktualnihoPcPouzijeVyplnenyFormular() {
        tlacitkoTabulky("Přidej nový");
        vyplnFormular("Aktuální PC", "Deska", "Procesor", "Paměť 16 GB", "Disk", "Monitor", "Debian 12");
        cekej(() -> radky().contains("Aktuální PC"));
        DS_Pocitac pridany = tabulka().getItems().stream().filter(p -> "Aktuální PC".equals(p.getOznaceni_pc())).findFirst().get();
        assertEquals("Paměť 16 GB", pridany.getOperacni_pamet());
        assertEquals("Debian 12", pridany.getOperacni_system());
        // Adding the current PC builds a row from the form but writes no file to the storage
        // folder.
        assertFalse(Files.exists(uloziste.resolve("Aktuální PC.datajn")));
    }

    @Test
    void vyhozeniOdebereRadekJenZTabulky() {
        vyberRadek("Střední PC");
        tlacitkoTabulky("Vyhoď vybraný");
        cekej(() -> radky().equals(List.of("Silný PC", "Slabý PC")));
        // Removing a row from the table leaves its file on disk.
        assertTrue(Files.exists(uloziste.resolve("Střední PC.datajn")));
    }

    @Test
    void vymazaniSmazeZaznamZDisku() throws Exception {
        vyberRadek("Slabý PC");
        tlacitkoTabulky("Vymaž záznam(y)");
        // Deleting asks twice: a JavaFX confirmation, then a choice dialog where "VYMAZAT" must be
        // chosen.
        stiskni(fxDialog("Opravdu definitivně odstranit záznam?"), ButtonBar.ButtonData.OK_DONE);
        vyber("Opravdu vymazat záznam?", "VYMAZAT");
        assertTrue(odpovez("Zpráva o výmazu").contains("byl vymazán."));
        assertFalse(Files.exists(uloziste.resolve("Slabý PC.datajn")));
        cekej(() -> radky().equals(List.of("Silný PC", "Střední PC")));
    }

    @Test
    void exportTabulkyDoHtmlATxt() throws Exception {
        tlacitkoTabulky("Exportuj tabulku");
        vyber("Vyberte typ exportu", "HTML");
        assertTrue(odpovez("Zpráva o exportu").contains("Export souboru s tabulkou výsledků úspěšně vytvořen."));
        String html = Files.readString(uloziste.resolve("benchmark_table.html"));
        // The HTML row lists the scores as 100, 200, 400, 300, 500 and then the total, so the
        // third and fourth stored scores change places in the export.
        assertTrue(html.contains("<td>Silný PC</td><td>100</td><td>200</td><td>400</td><td>300</td><td>500</td><td>20000</td>"));

        tlacitkoTabulky("Exportuj tabulku");
        vyber("Vyberte typ exportu", "TXT");
        odpovez("Zpráva o exportu");
        List<String> txt = Files.readAllLines(uloziste.resolve("benchmark_table.txt"));
        // Four lines for three records; the last is the lowest total, with fields separated by "|"
        // in the export's own column order.
        assertEquals(4, txt.size());
        assertEquals("Slabý PC|100|200|400|300|500|900|Deska|Procesor Slabý PC|Disk|RAM|Monitor|Hardware|Software|Poznámka", txt.get(3));
    }

    @Test
    void exportVybranehoRadkuDoHtml() throws Exception {
        vyberRadek("Střední PC");
        tlacitkoTabulky("Exportuj řádek");
        vyber("Vyberte typ exportu", "HTML");
        // Exporting a row also asks for a folder; the chooser opens in the storage folder, where
        // the file is then expected.
        vyberAdresar();
        assertTrue(odpovez("Zpráva o exportu").contains("Export html souboru s výsledky testu úspěšně vytvořen."));
        String html = Files.readString(uloziste.resolve("Střední PC_benchmark.html"));
        assertTrue(html.contains("Počítač/Zařízení: Střední PC"));
        assertTrue(html.contains("Celkem pracovní stanice: 5000 bodů"));
    }

    @Test
    void dvojklikNaRadekUkazePodrobnosti() throws Exception {
        TableRow<?> radek = radek("Silný PC");
        // A click count of 2 on the row cell opens the details dialog.
        klikni(() -> mys(radek, MouseEvent.MOUSE_CLICKED, 2));
        String text = odpovez(NAZEV);
        assertTrue(text.contains("Procesor: Procesor Silný PC"));
        assertTrue(text.contains("Operační systém: Systém"));
    }

    @Test
    void najetiNaRadekUkazePodrobnostiVTipech() {
        TableRow<?> radek = radek("Střední PC");
        // The position of a button under the table is taken before hovering, to check afterwards
        // that the tip has not moved it.
        double tlacitkoY = naFx(() -> tlacitkoSTextem("Exportuj tabulku").localToScene(0, 0).getY());
        naFx(() -> {
            Bounds hranice = radek.localToScreen(radek.getBoundsInLocal());
            // The Robot moves the real pointer to the row centre in screen coordinates, so the row
            // receives hover as in normal use.
            new Robot().mouseMove(hranice.getCenterX(), hranice.getCenterY());
            return null;
        });
        cekej(() -> tip().startsWith("Označení PC: Střední PC\nZákladní deska: Deska\n"));
        // vsech deset radku se vejde a tlacitka pod tabulkou zustanou na miste
        Label tipy = naFx(() -> (Label) VelraLio.scene1.lookup("#label_tipy"));
        // Forcing CSS and layout makes the label's rendered Text node current before it is
        // compared.
        naFx(() -> { VelraLio.scene1.getRoot().applyCss(); VelraLio.scene1.getRoot().layout(); return null; });
        // The rendered text must equal the whole tip apart from trailing whitespace, so no part of
        // it is cut off.
        assertEquals(tip().stripTrailing(), naFx(() -> ((Text) tipy.lookup(".text")).getText()));
        assertEquals(tlacitkoY, naFx(() -> tlacitkoSTextem("Exportuj tabulku").localToScene(0, 0).getY()));
    }
}
