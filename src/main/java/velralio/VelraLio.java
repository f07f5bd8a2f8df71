/*
 * Starts the JavaFX application: launch calls start with the primary stage, which loads the FXML
 * layout, applies stylesheet, icon and title, shows the window and publishes stage and scene in
 * static fields. Closing the window calls ZapisNastaveni on a fresh controller, then exits the
 * process.
 */
package velralio;

import javafx.application.Application;
import javafx.event.EventHandler;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.stage.Stage;
import javafx.stage.StageStyle;
import javafx.stage.WindowEvent;

public class VelraLio extends Application {
    public static Stage form1 = null; //Hlavni okno aplikace
    public static Scene scene1; //Main Scene     
    public static boolean vzdy_navrchu_boolean = false;    
    public static boolean applet_boolean = false;      
    public static Stage applet = new Stage(); //Applet v hlavnim formu
    public static Stage test_grafiky = new Stage(); //Test grafiky    
        
    @Override
    public void start(Stage stage) throws Exception {
        Parent root = FXMLLoader.load(getClass().getResource("FXMLDocument.fxml"));
        Scene scene = new Scene(root);
        
        // If the stylesheet is not found, getResource returns null and String.valueOf turns it
        // into the text null.
        String css = String.valueOf(this.getClass().getClassLoader().getResource("CSSstyl.css"));
        scene.getStylesheets().clear();
        scene.getStylesheets().add(css);
        
        stage.setScene(scene);               
        stage.getIcons().add(new Image(this.getClass().getResourceAsStream("/velralio_ikon_1.png")));
        stage.setTitle(ParametryAplikace.VratNazevAplikace());
        
        scene1 = scene; 
        
        stage.hide();
        stage.show();
        
        form1 = stage; // Priradim soucasny stage do form1
        
        // initStyle must run before a stage is first shown, so the two extra stages get their
        // undecorated style here, once, before anything shows them.
        applet.initStyle(StageStyle.UNDECORATED);                             
        test_grafiky.initStyle(StageStyle.UNDECORATED);   
        
        form1.setOnCloseRequest((final WindowEvent wevent)-> {
                System.exit(0); 
        });
        
        //Volani zapsani konfigurace
        stage.setOnCloseRequest(new EventHandler<WindowEvent>(){
            @Override
            public void handle(WindowEvent we) {
            FXMLDocumentController kontroler = new FXMLDocumentController();
             kontroler.ZapisNastaveni();
             stage.close();
             System.exit(0);
            }
        });
       
    }
    
    
    public static void main(String[] args) {
        launch(args);
    }
    
}
