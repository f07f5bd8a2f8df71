package velralio;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Insets;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Dialog;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;
import javafx.stage.DirectoryChooser;
import javafx.util.Pair;
import javax.swing.JOptionPane;

/**
 * Controller for the main FXML form. Its handlers read and write the static state in
 * ParametryAplikace and BenchmarkVysledky rather than instance fields, except for export_potichu.
 */
public class FXMLDocumentController implements Initializable {

    /**
     * When true, the exports skip the information dialog and reuse whatever information strings
     * already exist.
     */
    boolean export_potichu = false; // Tato proměnná možnost uživateli, aby uložil výsledek bez zobrazení formuláře o informacích o testovaném PC/zařízení
    

    @FXML
    private void udalost_export_vysledku_testu_html_Action(ActionEvent event) { 
        if (!ParametryAplikace.VratPlatnostLicence()) { FunkceJeOmezenaHlaska();
        } else {
            // Formulář s informacemi o PC (mimo tichý export)
            if (!export_potichu) formularZjisteniInformaci_k_PC(false);

            // připravit finalní obsah souboru
            String obsah_souboru = "";
            obsah_souboru = obsah_souboru + "<html><head><meta charset=\"utf-8\"></head><body>"; // přidat hlavicku HTML dokumentu
            obsah_souboru = obsah_souboru + BenchmarkVysledky.informace_o_systemu_html; // Připojit informace o systému
            obsah_souboru = obsah_souboru + BenchmarkVysledky.komplet_test_html; // přidat celý testovací výsledek
            obsah_souboru = obsah_souboru + "</body></html>"; // ukončit HTML dokument

            // vybrat adresář výstupního souboru
            try {
                DirectoryChooser directoryChooser = new DirectoryChooser();

                String adresar_defaultni = "";

                // A blank or whitespace-only saved path falls back to the user directory from
                // SystemoveInformace. Otherwise the last export directory is offered again.
                if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {
                    adresar_defaultni = SystemoveInformace.VratUzivatelskyAdresarInfo();
                } else {
                    adresar_defaultni = ParametryAplikace.cesta_k_exportum;
                }

                File file = new File(adresar_defaultni);
                directoryChooser.setInitialDirectory(file);
                File selectedDirectory;

                // The chooser's owner window depends on the run mode: form1 for the normal
                // application, applet when applet_boolean is set.
                if (VelraLio.applet_boolean == false) {
                    selectedDirectory = directoryChooser.showDialog(VelraLio.form1);
                } else {
                    selectedDirectory = directoryChooser.showDialog(VelraLio.applet);
                }

                // A null result means the chooser was cancelled; nothing is written and the stored
                // export path stays unchanged.
                if (selectedDirectory == null) {
                    JOptionPane.showMessageDialog(null, "Neuloženo. Nebyl vybrán žádný adresář.", "Zpráva o uložení výsledku testu", JOptionPane.ERROR_MESSAGE);
                } else {
                    // The file name is built from oznaceni_pc, so a blank or whitespace-only label
                    // stops the save. For example, "PC1" gives "PC1_benchmark.html" in the chosen
                    // directory.
                    if (ParametryAplikace.oznaceni_pc.trim().equals("")) {
                        JOptionPane.showMessageDialog(null, "Neuloženo. Nebyl zadán název souboru/PC.", "Zpráva o uložení výsledku testu", JOptionPane.ERROR_MESSAGE);
                    } else {
                        String path = selectedDirectory.getAbsolutePath();

                        // Ulozit defaultni cestu do parametru
                        ParametryAplikace.cesta_k_exportum = path;

                        // Files.write with no options creates the file or truncates an existing
                        // one, so a repeated export with the same label overwrites the earlier
                        // file. UTF-8 matches the meta charset declared at line 38.
                        Files.write(Paths.get(path + "/" + ParametryAplikace.oznaceni_pc + "_benchmark.html"), obsah_souboru.getBytes(StandardCharsets.UTF_8)); //zápis řetězce do souboru

                        JOptionPane.showMessageDialog(null, "Export html souboru s výsledky testu úspěšně vytvořen.", "Zpráva o exportu", JOptionPane.INFORMATION_MESSAGE);
                    }
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, "Nelze vytvořit export HTML. Chyba: " + ex, "Zpráva o exportu", JOptionPane.ERROR_MESSAGE);
            }
        }
           
    }      

  
    
    @FXML
    private void udalost_export_vysledku_testu_txt_Action(ActionEvent event) { 
        if (!ParametryAplikace.VratPlatnostLicence()) { FunkceJeOmezenaHlaska();
        } else {

        // Formulář s informacemi o PC (mimo tichý export)
        if (!export_potichu) formularZjisteniInformaci_k_PC(false);
            
        // připravit finalní obsah souboru
        String obsah_souboru = ""; 
        obsah_souboru = obsah_souboru + BenchmarkVysledky.informace_o_systemu_txt; // Připojit informace o systému
        obsah_souboru = obsah_souboru + "**********Test CPU - jedno vlákno************\r\n" + BenchmarkVysledky.cpu_test_txt;
        obsah_souboru = obsah_souboru + "**********Test CPU - všechna vlákna**********\r\n" + BenchmarkVysledky.cpu_vice_test_txt;
        obsah_souboru = obsah_souboru + "**********Test HDD (pevný disk)**************\r\n" + BenchmarkVysledky.hdd_test_txt;
        obsah_souboru = obsah_souboru + "**********Test RAM (operační paměť***********\r\n" + BenchmarkVysledky.ram_test_txt;
        obsah_souboru = obsah_souboru + "**********Test 2D grafika********************\r\n" + BenchmarkVysledky.grafika_2d_test_txt;
        obsah_souboru = obsah_souboru + "**********Celkový test***********************\r\n" +  BenchmarkVysledky.celkem_test_txt;

        // vybrat adresář výstupního souboru
        try {
            DirectoryChooser directoryChooser = new DirectoryChooser();

            String adresar_defaultni = "";

            if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {
                adresar_defaultni = SystemoveInformace.VratUzivatelskyAdresarInfo();
            } else {
                adresar_defaultni = ParametryAplikace.cesta_k_exportum;
            }

            File file = new File(adresar_defaultni);
            directoryChooser.setInitialDirectory(file);
            File selectedDirectory;

            if (VelraLio.applet_boolean == false) {
                selectedDirectory = directoryChooser.showDialog(VelraLio.form1);
            } else {
                selectedDirectory = directoryChooser.showDialog(VelraLio.applet);
            }

            if (selectedDirectory == null) {
                JOptionPane.showMessageDialog(null, "Neuloženo. Nebyl vybrán žádný adresář.", "Zpráva o uložení výsledku testu", JOptionPane.ERROR_MESSAGE);
            } else {
                        if (ParametryAplikace.oznaceni_pc.trim().equals("")) {
                            JOptionPane.showMessageDialog(null, "Neuloženo. Nebyl zadán název souboru/PC.", "Zpráva o uložení výsledku testu", JOptionPane.ERROR_MESSAGE);
                        } else { 
                            String path = selectedDirectory.getAbsolutePath();
                            
                            // Ulozit defaultni cestu do parametru
                            ParametryAplikace.cesta_k_exportum = path;
                            
                            // getBytes() with no argument encodes in the platform default charset,
                            // unlike the HTML export, which always writes UTF-8.
                            Files.write(Paths.get(path+"/"+ParametryAplikace.oznaceni_pc + "_benchmark.txt"), obsah_souboru.getBytes()); //zápis řetězce do souboru
                            
                        JOptionPane.showMessageDialog(null, "Export txt souboru s výsledky testu úspěšně vytvořen.", "Zpráva o exportu", JOptionPane.INFORMATION_MESSAGE);
                        }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Nelze vytvořit export TXT. Chyba: " + ex, "Zpráva o exportu", JOptionPane.ERROR_MESSAGE);
        }
        }
        
    }  
   
    
    @FXML
    private void udalost_export_vysledku_testu_data_Action(ActionEvent event) { 
        // The data export has no logic of its own; it reuses the handler that saves the result for
        // comparison.
        udalost_button_ulozit_vysledek_testu_pro_porovnani_Action(event);
    }
    
    
    // -------------------------------------- formulář o testovaném PC -----------------------------------------
    private void formularZjisteniInformaci_k_PC(boolean tichy_chod){

        // The information strings below are rebuilt on every call, even when tichy_chod skips the
        // dialog. They then use the values already held in ParametryAplikace and
        // BenchmarkVysledky.
        if (!tichy_chod) { // pokud se má zobrazit formulář

        Dialog<Pair<String, String>> dialog = new Dialog();
        dialog.setTitle("Informace o testovaném PC/zařízení");
        dialog.setHeaderText("Uveďte informace k testovanému PC/zařízení");

        ButtonType loginButtonType = new ButtonType("Uložit", ButtonBar.ButtonData.OK_DONE);
        dialog.getDialogPane().getButtonTypes().addAll(loginButtonType, ButtonType.CANCEL);

        GridPane grid = new GridPane();
        grid.setHgap(10);
        grid.setVgap(10);
        // The padding is 20 top, 150 right, 10 bottom and 10 left; the wide right margin leaves
        // room beside the text fields.
        grid.setPadding(new Insets(20, 150, 10, 10));

        TextField textField_oznaceni_pc = new TextField();
        // Each field starts with the stored value, so reopening the dialog edits earlier input
        // rather than starting empty.
        textField_oznaceni_pc.setText(ParametryAplikace.oznaceni_pc);

        TextField textField_zakladni_deska = new TextField();
        textField_zakladni_deska.setText(BenchmarkVysledky.zakladni_deska);

        TextField textField_procesor = new TextField();
        textField_procesor.setText(BenchmarkVysledky.procesor);

        TextField textField_operacni_pamet = new TextField();
        textField_operacni_pamet.setText(BenchmarkVysledky.operacni_pamet);

        TextField textField_pevny_disk = new TextField();
        textField_pevny_disk.setText(BenchmarkVysledky.pevny_disk);

        TextField textField_monitor = new TextField();
        textField_monitor.setText(BenchmarkVysledky.monitor);

        TextField textField_operacni_system = new TextField();
        textField_operacni_system.setText(BenchmarkVysledky.operacni_system);

        TextField textField_software_jiny = new TextField();
        textField_software_jiny.setText(BenchmarkVysledky.software_jiny);

        TextField textField_hardware_jiny = new TextField();
        textField_hardware_jiny.setText(BenchmarkVysledky.hardware_jiny);

        TextField textField_poznamka = new TextField();
        textField_poznamka.setText(BenchmarkVysledky.poznamka);

        grid.add(new Label("Označení PC/zařízení: "), 0, 0);
        grid.add(textField_oznaceni_pc, 1, 0);
        grid.add(new Label("Základní deska (mainboard): "), 0, 1);
        grid.add(textField_zakladni_deska, 1, 1);
        grid.add(new Label("Procesor: "), 0, 2);
        grid.add(textField_procesor, 1, 2);
        grid.add(new Label("Operační paměť: "), 0, 3);
        grid.add(textField_operacni_pamet, 1, 3);
        grid.add(new Label("Pevný disk: "), 0, 4);
        grid.add(textField_pevny_disk, 1, 4);
        grid.add(new Label("Monitor: "), 0, 5);
        grid.add(textField_monitor, 1, 5);
        grid.add(new Label("Operační systém: "), 0, 6);
        grid.add(textField_operacni_system, 1, 6);
        grid.add(new Label("Ostatní software: "), 0, 7);
        grid.add(textField_software_jiny, 1, 7);
        grid.add(new Label("Ostatní hardware: "), 0, 8);
        grid.add(textField_hardware_jiny, 1, 8);

        // Poznámka je vždy na posledním řádku
        grid.add(new Label("Poznámka: "), 0, 9);
        grid.add(textField_poznamka, 1, 9);

        dialog.getDialogPane().setContent(grid);

        // Výchozí fokus na pole s označením PC
        Platform.runLater(() -> textField_oznaceni_pc.requestFocus());

        // The dialog's result is not checked, so pressing Cancel or closing the window still
        // copies every field back below, just as Uložit does.
        dialog.showAndWait();

        // pro TextField načti i jeho text
        ParametryAplikace.oznaceni_pc = textField_oznaceni_pc.getText();
        BenchmarkVysledky.zakladni_deska = textField_zakladni_deska.getText();
        BenchmarkVysledky.procesor = textField_procesor.getText();
        BenchmarkVysledky.operacni_pamet = textField_operacni_pamet.getText();
        BenchmarkVysledky.pevny_disk = textField_pevny_disk.getText();
        BenchmarkVysledky.monitor = textField_monitor.getText();
        BenchmarkVysledky.operacni_system = textField_operacni_system.getText();
        BenchmarkVysledky.software_jiny = textField_software_jiny.getText();
        BenchmarkVysledky.hardware_jiny = textField_hardware_jiny.getText();
        BenchmarkVysledky.poznamka = textField_poznamka.getText();

        // After the dialog, poznamka is never an empty string; an empty note becomes a single
        // space. Only this field gets the rule.
        if (BenchmarkVysledky.poznamka.equals("")) BenchmarkVysledky.poznamka = " ";

        }

        // Both information blocks take one timestamp, so the HTML and TXT headers agree.
        // LocalDateTime.toString gives ISO form, with seconds and fractions only when they are
        // non-zero.
        LocalDateTime datetime_local = java.time.LocalDateTime.now();

        // Uložit informace o PC do html obsahu (řetězce) - Zároveň uložit do BenchmarkVysledky.informace_o_systemu_html
        BenchmarkVysledky.informace_o_systemu_html = "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>Datum a čas exportu: " + datetime_local + "</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>Počítač/Zařízení: " + ParametryAplikace.oznaceni_pc + "</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Základní deska************************</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.zakladni_deska + "</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Procesor******************************</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.procesor + "</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Operační paměť************************</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.operacni_pamet + "</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Pevný disk****************************</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.pevny_disk + "</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Monitor*******************************</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.monitor + "</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Operační systém***********************</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.operacni_system + "</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Software******************************</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.software_jiny + "</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Hardware******************************</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.hardware_jiny + "</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Poznámka******************************</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.poznamka + "</td></tr>"
                + "</table>"
                + ("<hr />")
                + "";

        // Uložit informace o PC do txt obsahu (řetězce) - Zároveň uložit do BenchmarkVysledky.informace_o_systemu_txt
        BenchmarkVysledky.informace_o_systemu_txt = "Datum a čas exportu: " + datetime_local + "\r\n" + "Počítač/Zařízení: " + ParametryAplikace.oznaceni_pc + "\r\n"
                + "**********Základní deska************\r\n " + BenchmarkVysledky.zakladni_deska
                + "\r\n" + "**********Procesor************\r\n " + BenchmarkVysledky.procesor
                + "\r\n" + "**********Operační paměť************\r\n " + BenchmarkVysledky.operacni_pamet
                + "\r\n" + "**********Pevný disk************\r\n " + BenchmarkVysledky.pevny_disk
                + "\r\n" + "**********Monitor************\r\n " + BenchmarkVysledky.monitor
                + "\r\n" + "**********Operační systém************\r\n " + BenchmarkVysledky.operacni_system
                + "\r\n" + "**********Další software************\r\n " + BenchmarkVysledky.software_jiny
                + "\r\n" + "**********Další hardware************\r\n " + BenchmarkVysledky.hardware_jiny
                + "\r\n" + "**********Poznámka************\r\n " + BenchmarkVysledky.poznamka
                + "\r\n" + "";
        

    }    
  
}
