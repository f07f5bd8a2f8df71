package velralio;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import javafx.fxml.Initializable;
import javafx.scene.control.ChoiceDialog;
import javax.swing.JOptionPane;

public class FXMLDocumentController implements Initializable {

    boolean delej_test = true;

    boolean export_potichu = false;

    private void ExportTabulkaHtmlTxt(ArrayList<DS_Pocitac> tabulecka) {
        String export_html = "";
        String export_txt = "";

        String arrayData[] = {"HTML", "TXT" };
        List<String> dialogData = Arrays.asList(arrayData);
        ChoiceDialog <String> dialog = new ChoiceDialog<>(dialogData.get(0), dialogData);
        dialog.setTitle("Vyberte typ exportu");
        dialog.setHeaderText("Zvolit export:");

        Optional<String> result = dialog.showAndWait();
        String selected = "cancelled.";
        if (result.isPresent()) {
            selected = result.get();
        }

        if (selected != null && selected != "cancelled.") {
            if (selected.equals("HTML")) {
            } else {
                if (selected.equals("TXT")) {}
            }

            String pripona = "";
            if (selected.equals("HTML")) {
                pripona = "html";

                export_html = export_html + "<html><head><meta charset=\"utf-8\"></head><body>";

                export_html = export_html + "<table border='1' style='font: 10px Verdana,Helvetica,sans-serif;'>";

                export_html = export_html + "<tr>"
                                          + "<td>Označení PC</td>"
                                          + "<td>Test CPU</td>"
                                          + "<td>Test CPU vše</td>"       
                                          + "<td>Test HDD</td>"
                                          + "<td>Test RAM</td>"
                                          + "<td>Test Grafika 2D</td>"                                                
                                          + "<td>Test celkem body</td>"
                                          + "<td>Základní deska</td>"
                                          + "<td>Procesor</td>"                                          
                                          + "<td>Pevný disk</td>"
                                          + "<td>RAM</td>"
                                          + "<td>Monitor</td>"
                                          + "<td>Ostatní hardware</td>"
                                          + "<td>Ostatní software</td>"
                                          + "<td>Poznámka</td>"                                          
                                          + "</tr>";

                for (DS_Pocitac clen : tabulecka) {
                        export_html = export_html + "<tr>"
                                                  + "<td>" + clen.getOznaceni_pc() + "</td>"
                                                  + "<td>" + clen.getCpu_test() + "</td>"
                                                  + "<td>" + clen.getCpu_vice_test() + "</td>"
                                                  + "<td>" + clen.getHdd_test() + "</td>"
                                                  + "<td>" + clen.getRam_test() + "</td>"
                                                  + "<td>" + clen.getGrafika_2d_test() + "</td>"
                                                  + "<td>" + clen.getCelkem_test() + "</td>"
                                                  + "<td>" + clen.getZakladni_deska() + "</td>"
                                                  + "<td>" + clen.getProcesor() + "</td>"
                                                  + "<td>" + clen.getPevny_disk() + "</td>"
                                                  + "<td>" + clen.getOperacni_pamet() + "</td>"
                                                  + "<td>" + clen.getMonitor() + "</td>"
                                                  + "<td>" + clen.getHardware_jiny() + "</td>"
                                                  + "<td>" + clen.getSoftware_jiny() + "</td>"
                                                  + "<td>" + clen.getPoznamka() + "</td>"
                                          + "</tr>";
                }

                export_html = export_html + "</table>";

                export_html = export_html + "</body></html>";
            } else {
                 if (selected.equals("TXT")) {
                     pripona = "txt";

                     export_txt = export_txt + "Označení PC | Test CPU | Test CPU vše | Test HDD | Test RAM | Test Grafika 2D | Test celkem body | Základní deska | Procesor | Pevný disk | RAM | Monitor | Ostatní hardware | Ostatní software | Poznámka\r\n";

                     for (DS_Pocitac clen : tabulecka) {
                        export_txt = export_txt + clen.getOznaceni_pc() + "|" + clen.getCpu_test() + "|" + clen.getCpu_vice_test() + "|"
                                                + clen.getHdd_test() + "|" + clen.getRam_test() + "|" + clen.getGrafika_2d_test() + "|" + clen.getCelkem_test() + "|"
                                                + clen.getZakladni_deska() + "|" + clen.getProcesor() + "|"                                          
                                                + clen.getPevny_disk() + "|" + clen.getOperacni_pamet() + "|" + clen.getMonitor() + "|"
                                                + clen.getHardware_jiny() + "|" + clen.getSoftware_jiny() + "|" + clen.getPoznamka() 
                                                + "\r\n";
                     }
                 }             
            }

            export_html = export_html + export_txt;

            String path = "";

            try {
                String adresar =  "";

                if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {
                    adresar = SystemoveInformace.VratUzivatelskyAdresarInfo();
                } else {
                    adresar = ParametryAplikace.cesta_k_exportum;
                }                
                path = adresar;

                byte data[] = export_html.getBytes();  
                    
                Files.write(Paths.get(path + "/" + "benchmark_table." + pripona), data);

                JOptionPane.showMessageDialog(null, "Export souboru s tabulkou výsledků úspěšně vytvořen." , "Zpráva o exportu", javax.swing.JOptionPane.INFORMATION_MESSAGE );
            }
            catch (Exception ex) {
                JOptionPane.showMessageDialog(null, "Nelze vytvořit export tabulky výsledků. Chyba: " + ex , "Zpráva o exportu", javax.swing.JOptionPane.ERROR_MESSAGE );
            }
        }
	}

    private void VymazZaznamy(DS_Pocitac ds) {
        String arrayData_hlavni_ovladani[] = {"NEMAZAT", "VYMAZAT" };
        List<String> dialogData_hlavni_ovladani = Arrays.asList(arrayData_hlavni_ovladani);
        ChoiceDialog <String> dialog_hlavni_ovladani = new ChoiceDialog<>(dialogData_hlavni_ovladani.get(0), dialogData_hlavni_ovladani);
        dialog_hlavni_ovladani.setTitle("Opravdu vymazat záznam?");
        dialog_hlavni_ovladani.setHeaderText("");

        Optional<String> result_hlavni_ovladani = dialog_hlavni_ovladani.showAndWait();
        String selected_hlavni_ovladani = "cancelled.";
        if (result_hlavni_ovladani.isPresent()) {
            selected_hlavni_ovladani = result_hlavni_ovladani.get();
        }

        if (selected_hlavni_ovladani != null) {
            if (selected_hlavni_ovladani.equals("VYMAZAT")) {

                String nazev_souboru = ds.getOznaceni_pc() + ".datajn";

                String adresar = "";

                if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {
                    adresar = SystemoveInformace.VratUzivatelskyAdresarInfo();
                } else {
                    adresar = ParametryAplikace.cesta_k_exportum;
                }

                File file = new File(adresar + "/" + nazev_souboru);

                if (file.delete()) {
                    JOptionPane.showMessageDialog(null, "Soubor: " + adresar + "/" + nazev_souboru + " byl vymazán.", "Zpráva o výmazu", javax.swing.JOptionPane.INFORMATION_MESSAGE );

                    ZobrazDataGrid(false);
                } else {
                    JOptionPane.showMessageDialog(null, "Soubor: " + adresar + "/" + nazev_souboru + " NEBYL vymazán.", "Zpráva o výmazu", javax.swing.JOptionPane.ERROR_MESSAGE );
                }
            }
        }
    }

    private void ExportRadekTabulkyHtmlTxt(DS_Pocitac ds) {

        String arrayData_export[] = {"SÍŇ SLÁVY", "CLOUD", "HTML", "TXT" };
        List<String> dialogData_export = Arrays.asList(arrayData_export);
        ChoiceDialog <String> dialog_export = new ChoiceDialog<>(dialogData_export.get(0), dialogData_export);
        dialog_export.setTitle("Vyberte typ exportu");
        dialog_export.setHeaderText("Zvolit export:");

        Optional<String> result_export = dialog_export.showAndWait();
        String selected = "cancelled.";
        if (result_export.isPresent()) {
            selected = result_export.get();
        }

        if (selected != null) {

            if (selected.equals("HTML") || selected.equals("TXT") ||selected.equals("SÍŇ SLÁVY") ||selected.equals("CLOUD")) {
                BenchmarkVysledky.celkem_test_html = "";
                BenchmarkVysledky.celkem_test_txt = "";
                BenchmarkVysledky.komplet_test_html = "";

                ParametryAplikace.oznaceni_pc = ds.getOznaceni_pc();
                BenchmarkVysledky.cpu_test = ds.getCpu_test();
                BenchmarkVysledky.cpu_vice_test = ds.getCpu_vice_test();
                BenchmarkVysledky.ram_test = ds.getRam_test();
                BenchmarkVysledky.hdd_test = ds.getHdd_test();
                BenchmarkVysledky.grafika_2d_test = ds.getGrafika_2d_test();
                BenchmarkVysledky.celkem_test = ds.getCelkem_test();

                BenchmarkVysledky.zakladni_deska = ds.getZakladni_deska();
                BenchmarkVysledky.procesor = ds.getProcesor();
                BenchmarkVysledky.operacni_pamet = ds.getOperacni_pamet();
                BenchmarkVysledky.pevny_disk = ds.getPevny_disk();
                BenchmarkVysledky.monitor = ds.getMonitor();
                BenchmarkVysledky.operacni_system = ds.getOperacni_system();
                BenchmarkVysledky.software_jiny = ds.getSoftware_jiny();
                BenchmarkVysledky.hardware_jiny = ds.getHardware_jiny();
                BenchmarkVysledky.poznamka = ds.getPoznamka();
            }

            if (selected.equals("HTML")) {
                formularZjisteniInformaci_k_PC(true);

                delej_test = false;

                udalost_button_vsechny_testy_Action(null);

                export_potichu = true;

                udalost_export_vysledku_testu_html_Action(null);
            } else {
                if (selected.equals("TXT")) {
                    formularZjisteniInformaci_k_PC(true);

                   delej_test = false;

                    udalost_button_vsechny_testy_Action(null);

                    export_potichu = true;

                    udalost_export_vysledku_testu_txt_Action(null); 
                } else {
                    if (selected.equals("SÍŇ SLÁVY")) {
                        URL url = null;
                        try {
                            Sifrator sifrovani = new Sifrator(1, ParametryAplikace.VratKlucek());
                            url = new URL("http://hallofame.example/download/velralio/index.php?" 
                                + "oznacenipc="  + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(ParametryAplikace.oznaceni_pc,50),"UTF-8") 

                                + "&cputest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.cpu_test),50),"UTF-8") 
                                + "&cpuvicetest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.cpu_vice_test),50),"UTF-8") 
                                + "&ramtest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.ram_test),50),"UTF-8") 
                                + "&hddtest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.hdd_test),50),"UTF-8") 
                                + "&grafika2dtest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.grafika_2d_test),50),"UTF-8") 
                                + "&celkemtest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.celkem_test),50),"UTF-8") 
                                + "&zakladnideska=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.zakladni_deska),50),"UTF-8") 
                                + "&procesor=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.procesor),50),"UTF-8") 
                                + "&operacnipamet=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.operacni_pamet),50),"UTF-8") 
                                + "&pevnydisk=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.pevny_disk),50),"UTF-8") 
                                + "&monitor=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.monitor),50),"UTF-8") 
                                + "&operacnisystem=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.operacni_system),50),"UTF-8") 
                                + "&softwarejiny=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.software_jiny),50),"UTF-8") 
                                + "&hardwarejiny=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.hardware_jiny),50),"UTF-8") 
                                + "&poznamka=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.poznamka),100),"UTF-8") 
                                
                                
                                + "&email=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(sifrovani.Desifruj(ParametryAplikace.uzivatel_email)),80),"UTF-8")
                                );

                            BufferedReader reader = new BufferedReader( new InputStreamReader(url.openConnection().getInputStream()));

                            String s = null;
                            StringBuilder bldr = new StringBuilder();
                            while((s = reader.readLine()) != null) {
                                bldr.append(s);
                                if (bldr.length() > 0) {
                                }
                            }

                            String arrayData_sin_slavy[] = {"OTEVŘÍT SÍŇ SLÁVY", "SÍŇ SLÁVY, POUZE MŮJ ZÁZNAM" };
                            List<String> dialogData_sin_slavy = Arrays.asList(arrayData_sin_slavy);
                            ChoiceDialog <String> dialog_sin_slavy = new ChoiceDialog<>(dialogData_sin_slavy.get(0), dialogData_sin_slavy);
                            dialog_sin_slavy.setTitle("Síň slávy");
                            dialog_sin_slavy.setHeaderText("Stiskem 'OK' se podíváte do Síně slávy testovaných PC/zařízení.");

                            Optional<String > result_sin_slavy = dialog_sin_slavy.showAndWait();
                            String selected_sin_slavy = "cancelled.";
                            if (result_sin_slavy.isPresent()) {
                                selected_sin_slavy = result_sin_slavy.get();
                            }

                            if (selected_sin_slavy.equals("OTEVŘÍT SÍŇ SLÁVY")) {        

                                udalost_sin_slavy_vsechny_zaznamy_Action(null);
                            } else {
                                if (selected_sin_slavy.equals("SÍŇ SLÁVY, POUZE MŮJ ZÁZNAM")) {
                                    udalost_sin_slavy_muj_zaznam_Action(null);                                
                                }
                            } 

                        } catch (MalformedURLException ex) {
                            JOptionPane.showMessageDialog(null, String.valueOf(ex) , "Chybka1", javax.swing.JOptionPane.ERROR_MESSAGE );
                        } catch (IOException ex) {
                            JOptionPane.showMessageDialog(null, "Pravděpodobně je nefunkční internetové připojení " + String.valueOf(ex) , "Problém", javax.swing.JOptionPane.ERROR_MESSAGE );
                        } catch (Exception ex) {
                            JOptionPane.showMessageDialog(null, String.valueOf(ex) , "Chybka3", javax.swing.JOptionPane.ERROR_MESSAGE );
                        }  
                    } else {
                        if (selected.equals("CLOUD")) {
                            URL url = null;
                            try {
                                Sifrator sifrovani = new Sifrator(1, ParametryAplikace.VratKlucek());
                                url = new URL("http://hallofame.example/download/velralio/index.php?" 
                                    + "oznacenipc="  + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(ParametryAplikace.oznaceni_pc,50),"UTF-8") 

                                    + "&cputest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.cpu_test),50),"UTF-8") 
                                    + "&cpuvicetest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.cpu_vice_test),50),"UTF-8") 
                                    + "&ramtest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.ram_test),50),"UTF-8") 
                                    + "&hddtest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.hdd_test),50),"UTF-8") 
                                    + "&grafika2dtest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.grafika_2d_test),50),"UTF-8") 
                                    + "&celkemtest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.celkem_test),50),"UTF-8") 
                                    + "&zakladnideska=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.zakladni_deska),50),"UTF-8") 
                                    + "&procesor=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.procesor),50),"UTF-8") 
                                    + "&operacnipamet=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.operacni_pamet),50),"UTF-8") 
                                    + "&pevnydisk=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.pevny_disk),50),"UTF-8") 
                                    + "&monitor=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.monitor),50),"UTF-8") 
                                    + "&operacnisystem=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.operacni_system),50),"UTF-8") 
                                    + "&softwarejiny=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.software_jiny),50),"UTF-8") 
                                    + "&hardwarejiny=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.hardware_jiny),50),"UTF-8") 
                                    + "&poznamka=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.poznamka),100),"UTF-8") 


                                    + "&email=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(sifrovani.Desifruj(ParametryAplikace.uzivatel_email)),80),"UTF-8")
                                    + "&cloud=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf("ano"),80),"UTF-8")                                        

                                    );

                                BufferedReader reader = new BufferedReader( new InputStreamReader(url.openConnection().getInputStream()));

                                String s = null;
                                StringBuilder bldr = new StringBuilder();
                                while((s = reader.readLine()) != null) {
                                    bldr.append(s);
                                    if (bldr.length() > 0) {
                                    }
                                }

                                String arrayData_sin_slavy[] = {"OTEVŘÍT CLOUD" };
                                List<String> dialogData_sin_slavy = Arrays.asList(arrayData_sin_slavy);
                                ChoiceDialog <String> dialog_sin_slavy = new ChoiceDialog<>(dialogData_sin_slavy.get(0), dialogData_sin_slavy);
                                dialog_sin_slavy.setTitle("Síň slávy");
                                dialog_sin_slavy.setHeaderText("Stiskem 'OK' se podíváte do Síně slávy testovaných PC/zařízení.");

                                Optional<String > result_sin_slavy = dialog_sin_slavy.showAndWait();
                                String selected_sin_slavy = "cancelled.";
                                if (result_sin_slavy.isPresent()) {
                                    selected_sin_slavy = result_sin_slavy.get();
                                }

                                if (selected_sin_slavy.equals("OTEVŘÍT CLOUD")) {        

                                    udalost_otevrit_cloud_Action(null);
                                }

                            } catch (MalformedURLException ex) {
                                JOptionPane.showMessageDialog(null, String.valueOf(ex) , "Chybka1", javax.swing.JOptionPane.ERROR_MESSAGE );
                            } catch (IOException ex) {
                                JOptionPane.showMessageDialog(null, "Pravděpodobně je nefunkční internetové připojení " + String.valueOf(ex) , "Problém", javax.swing.JOptionPane.ERROR_MESSAGE );
                            } catch (Exception ex) {
                                JOptionPane.showMessageDialog(null, String.valueOf(ex) , "Chybka3", javax.swing.JOptionPane.ERROR_MESSAGE );
                            }                     
                        }
                    }
                }
            }

            delej_test = true;

            export_potichu = false;                
        }
	}

}
