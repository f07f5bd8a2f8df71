package velralio;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.paint.Color;
import javafx.scene.shape.ArcType;
import javafx.stage.DirectoryChooser;
import javax.swing.JOptionPane;

/**
 * Controller for the main FXML view, handling saving of benchmark results and the 2D graphics
 * test.
 */
public class FXMLDocumentController implements Initializable {

    @FXML
    private void udalost_button_ulozit_vysledek_testu_pro_porovnani_Action(ActionEvent event) {
        if (!ParametryAplikace.VratPlatnostLicence()) {
            FunkceJeOmezenaHlaska();
        } else {

            // Runs before the content is built, so the PC name and hardware fields below hold
            // whatever this form leaves in them.
            formularZjisteniInformaci_k_PC(false);

            // This prefix is written unencrypted ahead of the ciphertext, so a reader can
            // recognise the file type before decrypting the rest.
            String identifikace_datoveho_souboru = "benchunidatafile#";

            // Fields are joined with '#' in a fixed order and nothing is escaped, so a '#' inside
            // the PC name or any text field shifts every later field for a reader that splits on
            // '#'. Null fields become the text "null" through String.valueOf.
            String obsah_datoveho_souboru
                    = ParametryAplikace.oznaceni_pc + "#"
                    + String.valueOf(BenchmarkVysledky.cpu_test) + "#"
                    + String.valueOf(BenchmarkVysledky.cpu_vice_test) + "#"
                    + String.valueOf(BenchmarkVysledky.ram_test) + "#"
                    + String.valueOf(BenchmarkVysledky.hdd_test) + "#"
                    + String.valueOf(BenchmarkVysledky.grafika_2d_test) + "#"
                    + String.valueOf(BenchmarkVysledky.celkem_test) + "#"
                    + String.valueOf(BenchmarkVysledky.zakladni_deska) + "#"
                    + String.valueOf(BenchmarkVysledky.procesor) + "#"
                    + String.valueOf(BenchmarkVysledky.operacni_pamet) + "#"
                    + String.valueOf(BenchmarkVysledky.pevny_disk) + "#"
                    + String.valueOf(BenchmarkVysledky.monitor) + "#"
                    + String.valueOf(BenchmarkVysledky.operacni_system) + "#"
                    + String.valueOf(BenchmarkVysledky.software_jiny) + "#"
                    + String.valueOf(BenchmarkVysledky.hardware_jiny) + "#"
                    + String.valueOf(BenchmarkVysledky.poznamka);

            // zasifrovat obsah souboru
            Sifrator sifra = new Sifrator(1, ParametryAplikace.VratKlucek());
            String obsah_datoveho_souboru_sifrovany = sifra.Sifruj(obsah_datoveho_souboru);

            // ulozit data do souboru
            String path = "";
            try {
                DirectoryChooser directoryChooser = new DirectoryChooser();

                //predeslo nastaveni uzivatelskeho adresare.
                String adresar = "";
                // An empty or blank stored export path falls back to the user's directory.
                if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {
                    adresar = SystemoveInformace.VratUzivatelskyAdresarInfo();
                } else {
                    adresar = ParametryAplikace.cesta_k_exportum;
                }
                File file = new File(adresar);
                directoryChooser.setInitialDirectory(file);

                File selectedDirectory;
                // The owner window differs when running as an applet versus the standalone form.
                if (VelraLio.applet_boolean == false) {
                    selectedDirectory = directoryChooser.showDialog(VelraLio.form1);
                } else {
                    selectedDirectory = directoryChooser.showDialog(VelraLio.applet);
                }

                if (selectedDirectory == null) {
                    JOptionPane.showMessageDialog(null, "Neuloženo. Nebyl vybrán žádný adresář.", "Zpráva o uložení výsledku testu", 0);
                } else {
                    // The PC name becomes the file name, so a blank name aborts the save. The
                    // check runs only after a directory was picked.
                    if (ParametryAplikace.oznaceni_pc.trim().equals("")) {
                        JOptionPane.showMessageDialog(null, "Neuloženo. Nebyl zadán název souboru/PC.", "Zpráva o uložení výsledku testu", 0);
                    } else {
                        path = selectedDirectory.getAbsolutePath();
                        // The chosen directory is remembered as the starting point for the next
                        // export.
                        ParametryAplikace.cesta_k_exportum = path;
                        // getBytes() uses the platform default charset, so the encrypted text is
                        // stored in whatever encoding the machine defaults to. An existing file
                        // with the same name is overwritten.
                        Files.write(Paths.get(path + "/" + ParametryAplikace.oznaceni_pc + ".datajn"), (identifikace_datoveho_souboru + obsah_datoveho_souboru_sifrovany).getBytes());
                        JOptionPane.showMessageDialog(null, "Export datového souboru s výsledky testu úspěšně vytvořen.", "Zpráva o exportu", 1);
                    }
                }
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, "Nelze vytvořit export HTML. Chyba: " + String.valueOf(e), "Zpráva o exportu", 0);
            }
            // Runs whether the save succeeded, was cancelled or failed.
            ZobrazDataGrid(false);
        }
    }

    /**
     * Draws a fixed number of shapes on the canvas and returns the elapsed wall-clock time in
     * milliseconds. Lower values mean a faster result.
     */
    private long ProvedGrafickyTest2D(GraphicsContext gc) {
        long time = System.currentTimeMillis();

        int pocatekosa = 0;
        // Random arc origins fall in [0, 974) x [0, 718), so arcs may extend past the canvas edge
        // by up to their own width and height.
        int osax = 974;
        int osay = 718;
        int cyklus = 1000;
        gc.setFill(Color.GREEN);
        gc.setStroke(Color.BLUE);
        gc.setLineWidth(1);

        // Three passes of 1000 random open arcs each, differing only in stroke colour.
        for (int i = 0; i < cyklus; i++) {
            gc.strokeArc(pocatekosa + (int) (Math.random() * osax), pocatekosa + (int) (Math.random() * osay),
                    80, 100, 100, 500, ArcType.OPEN);
        }

        gc.setFill(Color.BLACK);
        gc.setStroke(Color.GREEN);
        for (int i = 0; i < cyklus; i++) {
            gc.strokeArc(pocatekosa + (int) (Math.random() * osax), pocatekosa + (int) (Math.random() * osay),
                    80, 100, 100, 500, ArcType.OPEN);
        }

        gc.setFill(Color.BLACK);
        gc.setStroke(Color.PURPLE);
        for (int i = 0; i < cyklus; i++) {
            gc.strokeArc(pocatekosa + (int) (Math.random() * osax), pocatekosa + (int) (Math.random() * osay),
                    80, 100, 100, 500, ArcType.OPEN);
        }

        // 1000 iterations, each drawing a fixed set of primitives plus three arcs at random
        // positions. Fill and stroke are reset every iteration, which adds state-change cost to
        // the timing.
        for (int i = 0; i < cyklus; i++) {

            gc.setFill(Color.GREEN);
            gc.setStroke(Color.BLUE);
            gc.setLineWidth(1);

            gc.strokeLine(40, 10, 10, 40);

            gc.fillOval(10, 60, 30, 30);
            gc.strokeOval(60, 60, 30, 30);

            gc.fillRoundRect(110, 60, 30, 30, 10, 10);
            gc.strokeRoundRect(160, 60, 30, 30, 10, 10);

            gc.fillArc(10, 110, 30, 30, 45, 240, ArcType.OPEN);
            gc.fillArc(60, 110, 30, 30, 45, 240, ArcType.CHORD);
            gc.fillArc(110, 110, 30, 30, 45, 240, ArcType.ROUND);
            gc.strokeArc(pocatekosa + (int) (Math.random() * osax), pocatekosa + (int) (Math.random() * osay),
                    30, 30, 45, 240, ArcType.OPEN);
            gc.strokeArc(pocatekosa + (int) (Math.random() * osax), pocatekosa + (int) (Math.random() * osay),
                    30, 30, 45, 240, ArcType.CHORD);
            gc.strokeArc(pocatekosa + (int) (Math.random() * osax), pocatekosa + (int) (Math.random() * osay),
                    30, 30, 45, 240, ArcType.ROUND);

            gc.fillPolygon(new double[]{10, 40, 10, 40},
                    new double[]{210, 210, 240, 240}, 4);
            gc.strokePolygon(new double[]{60, 90, 60, 90},
                    new double[]{210, 210, 240, 240}, 4);
            gc.strokePolyline(new double[]{110, 140, 110, 140},
                    new double[]{210, 210, 240, 240}, 4);
        }
        return System.currentTimeMillis() - time;
    }
}
