package velralio;
import java.awt.Component;
import java.awt.Dimension;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.ResourceBundle;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.canvas.Canvas;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.TableRow;
import javafx.scene.control.TableView;
import javafx.scene.input.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

public class FXMLDocumentController implements Initializable {

    @FXML
    private Label label_vysledky_testu;

    @FXML
    private Canvas canvas_grafika_test;

    @FXML
    private Button button_test_cpu_jedno_vlakno;

    @FXML
    private Button button_test_cpu_vsechna_vlakna;

    @FXML
    private Button button_test_hdd;    

    @FXML
    private Button button_test_2d_grafiky;

    @FXML
    private Button button_test_ram_vlakno;

    @FXML
    private Button button_vsechny_testy;
    
    @FXML
    private Button button_prohlednout_vysledek_testu;

    @FXML
    private Button button_ulozit_vysledek_testu_pro_porovnani;
    
    @FXML
    private CheckBox checkbox_demodata;
    
    @FXML
    private Label label_tipy;        
    
    
    // Základní nápověda
    public String tip_default_hlaska = "Oblast tipů... Pozorně sledujte... Právě zde... ";        


    @Override
    public void initialize(URL url, ResourceBundle rb) 
    { 
        // Parametry kontroleru okna
        label_vysledky_testu.setStyle("-fx-background-color: white;");
             
        // Settings are loaded before the licence check and the first grid fill, which may rely on
        // them.
        NactiNastaveni();                                      
        OvereniLicenceGlobal(false);
      
        label_tipy.setText(tip_default_hlaska);
        // The grid starts without demo data; the checkbox handler below refills it with or without
        // them.
        ZobrazDataGrid(false);
        
        // buttony najeto
        button_test_cpu_jedno_vlakno.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
             label_tipy.setText("Test jednoho vlákna procesoru za pomocí neoptimalizované Fibonachiho posloupnosti. "); 
        });  

        button_test_cpu_jedno_vlakno.addEventHandler(MouseEvent.MOUSE_EXITED, (MouseEvent e) ->  
        { 
            label_tipy.setText(tip_default_hlaska); 
        });
        
        button_test_cpu_vsechna_vlakna.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
            label_tipy.setText("Test všech dostupných vláken procesoru za pomocí neoptimalizované Fibonachiho posloupnosti. "
                    + "Sčítají se body za všechna vlákna. "); 
        });  
        
        button_test_cpu_vsechna_vlakna.addEventHandler(MouseEvent.MOUSE_EXITED, (MouseEvent e) ->  
        { 
            label_tipy.setText(tip_default_hlaska); 
        });        

        button_test_hdd.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
            label_tipy.setText("Test pevného disku. Náhodně se generují soubory, vytvořené soubory se plní daty a mažou. Na SSD discích neopakujte tento test mnohokrát po sobě, zbytečně si tím snižujete životnost disku (kapacitu). Jedná se o vlastnost SSD disku, nikoli o nějakou ničivost testu."); 
        });  

        button_test_hdd.addEventHandler(MouseEvent.MOUSE_EXITED, (MouseEvent e) ->  
        { 
            label_tipy.setText(tip_default_hlaska); 
        });

        button_test_2d_grafiky.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
            label_tipy.setText("Test grafiky. Vykreslení velkého množství 2D objektů. Na konci se objeví vykreslené objekty v okně, které zavřete KLIKNUTÍM MYŠI do obrázku."); 
        });  

        button_test_2d_grafiky.addEventHandler(MouseEvent.MOUSE_EXITED, (MouseEvent e) ->  
        { 
            label_tipy.setText(tip_default_hlaska); 
        });

        button_test_ram_vlakno.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
            label_tipy.setText("Test operační paměti (RAM). Zaplnění dostupné operační paměti a uvolnění. Toto mnohokrát opakujeme. "); 
        });  

        button_test_ram_vlakno.addEventHandler(MouseEvent.MOUSE_EXITED, (MouseEvent e) ->  
        { 
            label_tipy.setText(tip_default_hlaska); 
        });        

        button_vsechny_testy.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
            label_tipy.setText("Provedou se všechny testy za sebou. Na konci se objeví vykreslené objekty v okně, které zavřete KLIKNUTÍM MYŠI do obrázku."); 
        });  

        button_vsechny_testy.addEventHandler(MouseEvent.MOUSE_EXITED, (MouseEvent e) ->  
        { 
            label_tipy.setText(tip_default_hlaska); 
        });

        button_prohlednout_vysledek_testu.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
            label_tipy.setText("Zobrazí se podrobnější informace o již provedených testech."); 
        });  

        button_prohlednout_vysledek_testu.addEventHandler(MouseEvent.MOUSE_EXITED, (MouseEvent e) ->  
        { 
            label_tipy.setText(tip_default_hlaska); 
        });
        
        button_ulozit_vysledek_testu_pro_porovnani.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
            label_tipy.setText("Výsledek testu/testů se uloží pro porovnání do datového souboru."); 
        });  

        button_ulozit_vysledek_testu_pro_porovnani.addEventHandler(MouseEvent.MOUSE_EXITED, (MouseEvent e) ->  
        { 
            label_tipy.setText(tip_default_hlaska); 
        });
        
        //label_vysledky_testu
        label_vysledky_testu.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
            label_tipy.setText("Toto je oblast, kde se zobrazí výsledek testu."); 
        });  

        label_vysledky_testu.addEventHandler(MouseEvent.MOUSE_EXITED, (MouseEvent e) ->  
        { 
            label_tipy.setText(tip_default_hlaska); 
        });        
        
        // label_tipy
        label_tipy.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
            label_tipy.setText("Aha, překvapivě jste objevili místo, kde se zobrazují tipy a nápovědné informace :-)."); 
        });  

        label_tipy.addEventHandler(MouseEvent.MOUSE_EXITED, (MouseEvent e) ->  
        { 
            label_tipy.setText(tip_default_hlaska); 
        });        
               
        
        // klikaní na grafiku
        canvas_grafika_test.setOnMousePressed((MouseEvent e) -> 
        {    
            // kontrola kolikrát bylo proklikatí 
            int pocet_kliku = e.getClickCount();
            // One, two and three clicks all hide the canvas and close the graphics test window;
            // four or more quick clicks fall through and leave both open.
            switch(pocet_kliku)
            {
                case 1:
                {
                    canvas_grafika_test.setVisible(false);
                    // Closing the window kept in VelraLio.test_grafiky ends the view of the drawn
                    // objects that the tip text tells the user to click away.
                    VelraLio.test_grafiky.close();
                    break;
                }   
                case 2:
                {
                    canvas_grafika_test.setVisible(false);
                    VelraLio.test_grafiky.close();
                    break;
                }
                case 3:
                {
                    canvas_grafika_test.setVisible(false);
                    VelraLio.test_grafiky.close();
                    break;
                }
            }
        });  
        
        // klikaní na ckechbox
        checkbox_demodata.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() 
        {
            public void handle(MouseEvent e) {
                // The state is read after the click has toggled it, so the grid always follows the
                // box as now shown.
                if(checkbox_demodata.isSelected())
                {
                    ZobrazDataGrid(true);
                }
                else
                {
                    ZobrazDataGrid(false);
                }
            }
        });
        
        // nápovědy na checkboxu
        checkbox_demodata.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
            // This checkbox has no exit handler, so its tip stays until another control changes
            // the text.
            label_tipy.setText("Do porovnávací tabulky budou přidána demodata."); 
        
        });
        
        // Called last so it runs after all handlers are attached and the grid is filled.
        UpdateKontroler();
    } 
    
    
    /**
     ---------------------------------------------------------------------------------
     =  Akce zavírání
     ---------------------------------------------------------------------------------
     */ 
    private static void exitAppletMod1(javafx.stage.WindowEvent e) 
    {
        // Each of these window handlers ends the whole JVM, including any running test threads and
        // Swing dialogs.
        System.exit(0);
    }
    private static void exitAppletMod2(javafx.stage.WindowEvent e) 
    {
        System.exit(0);
    }    
    private static void exitMinimizeAction(javafx.stage.WindowEvent e) 
    {
        System.exit(0);
    }        

    
    /**
     ---------------------------------------------------------------------------------
     =  Zobrazení dat v gridu
     ---------------------------------------------------------------------------------
     */     
    private TableRow createTableRow(final TableView tableView) 
    {
        // Each row gets its own double-click and hover handlers, so a table using this factory
        // shows details per computer record.
        final TableRow<DS_Pocitac> row = new TableRow<>();        
        row.setOnMouseClicked(event -> 
        {
            // kontrola na dvojklik
            if (event.getClickCount() == 2 && !(row.isEmpty()))
            {
                final DS_Pocitac rowData = row.getItem();
                if(rowData != null)
                {
                    String systemove_informace = "<html>"
                        + "<body >"
                        + "<table border='0' style='font: 11px Verdana,Helvetica,sans-serif;'>"
                        + "<tr><td style='text-align:left;'>" + "Označení PC: " + rowData.getOznaceni_pc() + "</td></tr>"
                        + "<tr><td style='text-align:left;'>" + "Procesor: " + rowData.getProcesor() + "</td></tr>"
                        + "<tr><td style='text-align:left;'>" + "Operační paměť: " + rowData.getOperacni_pamet() + "</td></tr>"
                        + "<tr><td style='text-align:left;'>" + "Pevný disk: " + rowData.getPevny_disk() + "</td></tr>"
                        + "<tr><td style='text-align:left;'>" + "Monitor: " + rowData.getMonitor() + "</td></tr>"                    
                        + "<tr><td style='text-align:left;'>" + "Operační systém: " + rowData.getOperacni_system() + "</td></tr>"
                        + "<tr><td style='text-align:left;'>" + "Hardware: " + rowData.getHardware_jiny() + "</td></tr>"
                        + "<tr><td style='text-align:left;'>" + "Poznámka: " + rowData.getPoznamka() + "</td></tr>"
                        + "</td></tr>"
                        + "</table>"
                        + "</body>"
                        + "</html>";
                    
                    // The HTML string makes the Swing label render the details as a left-aligned
                    // table.
                    JLabel messageLabel = new JLabel(systemove_informace);      

                    messageLabel.setHorizontalAlignment(SwingConstants.LEFT);  
                    messageLabel.setVerticalAlignment(SwingConstants.TOP);  
                    messageLabel.setOpaque(true);

                    JScrollPane scrollPane = new JScrollPane(messageLabel);              
                    // A fixed preferred size of 630 by 400 keeps long notes scrollable instead of
                    // growing the dialog past the screen.
                    scrollPane.setPreferredSize(new Dimension(630,400));
                    scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);                 

                    // An always-on-top owner keeps the Swing message from opening hidden behind
                    // the JavaFX window; it is disposed once the modal call returns.
                    JDialog dialog = new JDialog();
                    dialog.setAlwaysOnTop(true);
                    JOptionPane.showMessageDialog(dialog, scrollPane, ParametryAplikace.VratNazevAplikace(),JOptionPane.INFORMATION_MESSAGE);           
                    dialog.dispose();  
                }
            }
        });
        
        // Hover changes fire both on entry and exit; leaving a row, or hovering one with no item,
        // shows the no-data text rather than the default tip.
        row.hoverProperty().addListener((observable) -> 
        {
            final DS_Pocitac pocitac = row.getItem();            
            if (row.isHover() && pocitac != null) 
            {
                label_tipy.setText("Označení PC: " + pocitac.getOznaceni_pc() + "\n"
                        + "Základní deska: " + pocitac.getZakladni_deska() + "\n"                    
                        + "Procesor: " + pocitac.getProcesor() + "\n"
                        + "Operační paměť: " + pocitac.getOperacni_pamet() + "\n"
                        + "Pevný disk: " + pocitac.getPevny_disk() + "\n"
                        + "Monitor: " + pocitac.getMonitor() + "\n"
                        + "Operační systém: " + pocitac.getOperacni_system() + "\n"
                        + "Software: " + pocitac.getSoftware_jiny() + "\n"
                        + "Hardware: " + pocitac.getHardware_jiny()  + "\n"
                        + "Poznámka: " + pocitac.getPoznamka() + "\n");
                        
            } 
            else 
            {                
                label_tipy.setText("---nemám údaje---") ;
            }
        });

        return row;
    }    

    //context menu grid
    private void confirmDeleteRecords(TableView table, ActionEvent e)
    {
        // The selection is copied into a new list before any prompt or deletion, so removing rows
        // while iterating cannot disturb the live selection list being walked.
        List items = new ArrayList(table.getSelectionModel().getSelectedItems());
        // Without a valid licence no record is touched and only the restriction notice is shown;
        // the list copy above is made either way.
        if(ParametryAplikace.VratPlatnostLicence() == false)
        {
            FunkceJeOmezenaHlaska();
        }
        else
        {
            Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
            alert.setTitle("Opravdu definitivně odstranit záznam?");
            alert.setHeaderText("");
            alert.setContentText("Záznam bude zcela vymazán.");
            Optional<ButtonType> result = alert.showAndWait();
            // Only an explicit OK deletes; closing the dialog another way yields a different
            // button or an empty result, and get() on an empty Optional throws instead of
            // deleting.
            if (result.get() == ButtonType.OK)
            {                
                for(Object clen : items)
                {
                    // The fresh DS_Pocitac is replaced straight away by the cast, so each pass
                    // works on the selected row object itself, not a copy.
                    DS_Pocitac ds = new DS_Pocitac();
                    ds = (DS_Pocitac)clen;
                    VymazZaznamy(ds);
                }
            }
        }
    }
    
    //context menu grid
    private void exportSelectedRows(TableView table,ActionEvent e)
    {
        // Copying the selection first keeps the export loop independent of selection changes made
        // while rows are being exported.
        List items = new ArrayList(table.getSelectionModel().getSelectedItems());
        if(ParametryAplikace.VratPlatnostLicence() == false)
        {
            FunkceJeOmezenaHlaska();
        }
        else
        {
            for(Object clen : items)
            {
                DS_Pocitac ds = new DS_Pocitac();
                ds = (DS_Pocitac)clen;
                ExportRadekTabulkyHtmlTxt(ds);                           
            }            
        }
    }
    
    //context menu grid
    private void exportWholeTable(TableView table,ActionEvent e)
    {
        // Selecting every row first lets the whole table be gathered through the same selection
        // list used by the row exports; the table is left fully selected afterwards.
        table.getSelectionModel().selectAll();        
        ArrayList<DS_Pocitac> tabulecka = new ArrayList<>();
        List items = new ArrayList(table.getSelectionModel().getSelectedItems());
        for(Object clen : items)
        {
            DS_Pocitac ds = new DS_Pocitac();
            ds = (DS_Pocitac)clen;
            tabulecka.add(ds);                         
        }
        
        // An empty table never reaches the licence check or the export; the user only gets the
        // hint to click into the table and retry.
        if(tabulecka.size() > 0)
        {
            if(ParametryAplikace.VratPlatnostLicence() == false)
            {
                FunkceJeOmezenaHlaska();
            }
            else
            {
                ExportTabulkaHtmlTxt(tabulecka);
            }
        }
        else
        {
            JOptionPane.showMessageDialog(null, "Prosím, klikni do tabulky a dej znovu export.", "Pořebuji pomoc", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    //context menu grid
    private void refreshGrid(ActionEvent e)
    {
        // Refreshing always reloads without demo data, whatever the checkbox shows.
        ZobrazDataGrid(false);
    }    
    
    private static void deleteSelectedRecords(TableView table, ObservableList data, ActionEvent e)
    {
        List items = new ArrayList(table.getSelectionModel().getSelectedItems());
        // Removal goes through the backing list, so the table shows the change; clearing the
        // selection afterwards drops indexes that no longer point at rows.
        data.removeAll(items);       
        table.getSelectionModel().clearSelection();
    }    
    
    private void addCurrentComputer(ObservableList data,ActionEvent e)
    {
        // zjistím aktuální informace pro aktuální pc
        formularZjisteniInformaci_k_PC(false);
        // The details are gathered first so the new row carries current values;
        // BenchmarkVysledky.operacni_pamet is passed in two argument positions here.
        data.add(new DS_Pocitac(ParametryAplikace.oznaceni_pc, BenchmarkVysledky.cpu_test,BenchmarkVysledky.cpu_vice_test,BenchmarkVysledky.ram_test,BenchmarkVysledky.hdd_test,BenchmarkVysledky.grafika_2d_test,
                BenchmarkVysledky.celkem_test,BenchmarkVysledky.zakladni_deska, BenchmarkVysledky.procesor,BenchmarkVysledky.operacni_pamet,BenchmarkVysledky.pevny_disk,
                BenchmarkVysledky.monitor,BenchmarkVysledky.operacni_pamet,BenchmarkVysledky.software_jiny,BenchmarkVysledky.hardware_jiny,BenchmarkVysledky.poznamka));
    }
}
