/*
 * Drives the PC-information form, the storage chooser and the result exports through Uzivatel,
 * then checks the written files or the shared static result fields. Each test uses the single
 * shared application launch and points the export path at a fresh temporary folder under the test
 * directory, so files from earlier tests cannot satisfy a check. The native folder dialogs are
 * answered by confirming whatever folder they opened in, so each test sets
 * ParametryAplikace.cesta_k_exportum before it triggers an export.
 */
package velralio;

import static org.junit.jupiter.api.Assertions.*;
import static velralio.Uzivatel.*;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Formular o PC, uloziste a exporty (vyber adresare potvrdi adresar, ve kterem se otevrel). */
class ExportyTest {

    /**
     * Export folder of the current test; the folder chooser opens here, so vyberAdresar() confirms
     * it and the exported files land in it.
     */
    Path adresar;

    @BeforeEach
    void pripravit() throws Exception {
        // spust() sets up and launches the application only on its first call in the JVM; later
        // calls return at once and reuse the open window.
        spust();
        adresar = Files.createTempDirectory(slozka, "export");
        ParametryAplikace.cesta_k_exportum = adresar.toString();
        // Exports belong to the full version; with licence_platnost false they only show the
        // full-version message, as LicenceTest checks.
        ParametryAplikace.licence_platnost = true;
    }

    @Test
    void formularOPcUlozeVsechnyUdaje() {
        polozka("Informace o testovaném PC/zařízení");
        // Values fill the form's text fields in order, and the last one is left empty to check how
        // a blank note is stored.
        vyplnFormular("PC z formuláře", "Deska A", "Procesor B", "Paměť C", "Disk D", "Monitor E", "Systém F", "Software G", "Hardware H", "");
        // The form is saved after its dialog closes, so the test waits for both the PC label and
        // the system text rather than asserting at once.
        cekej(() -> "PC z formuláře".equals(ParametryAplikace.oznaceni_pc) && BenchmarkVysledky.informace_o_systemu_txt.contains("Systém F"));
        assertEquals("Procesor B", BenchmarkVysledky.procesor);
        assertEquals("Hardware H", BenchmarkVysledky.hardware_jiny);
        // prazdna poznamka se uklada jako mezera
        assertEquals(" ", BenchmarkVysledky.poznamka);
    }

    @Test
    void volbaUlozisteNastaviAdresarANacteZnejTabulku() throws Exception {
        Path uloziste = Files.createTempDirectory(slozka, "uloziste");
        // Writes an encrypted .datajn record, the format the table loads from a storage folder.
        TabulkaTest.zapisZaznam(uloziste, "PC v úložišti", 1000);
        // Pointing the export path at the new folder makes the chooser open there, so confirming
        // it selects this folder.
        ParametryAplikace.cesta_k_exportum = uloziste.toString();
        polozka("Úložiště");
        vyberAdresar();
        assertTrue(odpovez("Zpráva o výběru úložiště").contains("Nové úložiště bylo nastaveno."));
        assertEquals(uloziste.toString(), ParametryAplikace.cesta_k_exportum);
        cekej(() -> tabulka().getItems().stream().anyMatch(pc -> "PC v úložišti".equals(pc.getOznaceni_pc())));
    }

    @Test
    void exportVysledkuDoHtml() throws Exception {
        BenchmarkVysledky.komplet_test_html = "<p>celý test</p>";
        polozka("Výsledky testu HTML");
        vyplnFormular("PC do HTML", "Deska HTML");
        vyberAdresar();
        assertTrue(odpovez("Zpráva o exportu").contains("Export html souboru s výsledky testu úspěšně vytvořen."));
        // The HTML file is named after the PC label plus "_benchmark.html" and is read as UTF-8.
        String html = Files.readString(adresar.resolve("PC do HTML_benchmark.html"), StandardCharsets.UTF_8);
        assertTrue(html.contains("Počítač/Zařízení: PC do HTML"));
        assertTrue(html.contains("Deska HTML"));
        assertTrue(html.contains("<p>celý test</p></body></html>"));
    }

    @Test
    void exportVysledkuDoTxt() throws Exception {
        BenchmarkVysledky.hdd_test_txt = "Počet bodů: 4321\r\n";
        polozka("Výsledky testu TXT");
        vyplnFormular("PC do TXT");
        vyberAdresar();
        assertTrue(odpovez("Zpráva o exportu").contains("Export txt souboru s výsledky testu úspěšně vytvořen."));
        // The TXT export is read with the platform default charset, and its sections are expected
        // to end their lines with CRLF.
        String txt = Files.readString(adresar.resolve("PC do TXT_benchmark.txt"), Charset.defaultCharset());
        assertTrue(txt.startsWith("Datum a čas exportu: "));
        assertTrue(txt.contains("**********Test HDD (pevný disk)**************\r\nPočet bodů: 4321\r\n"));
    }

    @Test
    void ulozeniProPorovnaniZapiseDatovySouborANacteHoDoTabulky() throws Exception {
        BenchmarkVysledky.cpu_test = 1111;
        BenchmarkVysledky.celkem_test = 7777;
        // Saving for comparison first asks for the PC form, then for a folder; empty strings clear
        // the fields between the given values.
        tlacitko("button_ulozit_vysledek_testu_pro_porovnani");
        vyplnFormular("Uložený PC", "Deska 1", "", "", "", "", "Linux");
        vyberAdresar();
        assertTrue(odpovez("Zpráva o exportu").contains("Export datového souboru s výsledky testu úspěšně vytvořen."));
        // The saved file must start with the "benchunidatafile#" header before the encrypted
        // fields, the same layout TabulkaTest.zapisZaznam writes.
        assertTrue(Files.readString(adresar.resolve("Uložený PC.datajn")).startsWith("benchunidatafile#"));
        cekej(() -> tabulka().getItems().stream().anyMatch(pc -> "Uložený PC".equals(pc.getOznaceni_pc())));
        DS_Pocitac pc = tabulka().getItems().stream().filter(p -> "Uložený PC".equals(p.getOznaceni_pc())).findFirst().get();
        assertEquals(1111L, pc.getCpu_test());
        assertEquals(7777L, pc.getCelkem_test());
        assertEquals("Linux", pc.getOperacni_system());
    }

    @Test
    void exportInformaciOSystemuDoHtmlATxt() throws Exception {
        ParametryAplikace.oznaceni_pc = "PC info";
        polozka("export_informaci_o_systemu_html");
        vyberAdresar();
        assertTrue(odpovez("Zpráva o exportu").contains("Export HTML úspěšně vytvořen."));
        String html = Files.readString(adresar.resolve("PC info_systemove_informace.html"));
        assertTrue(html.contains("SYSTÉMOVÉ INFORMACE: OPERAČNÍ SYSTÉM"));
        assertTrue(html.contains(System.getProperty("os.name")));

        // The TXT variant must carry the same facts as the HTML one but without HTML line breaks.
        polozka("export_informaci_o_systemu_txt");
        vyberAdresar();
        assertTrue(odpovez("Zpráva o exportu").contains("Export TXT úspěšně vytvořen."));
        String txt = Files.readString(adresar.resolve("PC info_systemove_informace.txt"), Charset.defaultCharset());
        assertTrue(txt.contains("Operační systém: " + System.getProperty("os.name") + "\r\n"));
        assertFalse(txt.contains("<br />"));
    }
}
