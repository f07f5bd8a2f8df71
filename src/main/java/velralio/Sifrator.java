package velralio;

import java.util.ArrayList;

/**
 * Encrypts type-1 text into space-separated numbers and decrypts or compares them. The shift is
 * fixed once, in the constructor, from the application key.
 */
public class Sifrator {
    int typ_sifrace;
    String sifrkluc;
    private int posun_ascii;
    private long posun_cyklus;
    private boolean posun_ok;

    Sifrator (int typ_sifrace, String sifrkluc){
            this.typ_sifrace = typ_sifrace;
            this.sifrkluc = sifrkluc;
            this.posun_cyklus = 0;
            this.posun_ascii = 0;
            // posun_ok must be false before ZiskejPosun runs, so the Sifruj calls made during the
            // derivation emit no numbers.
            this.posun_ok = false;
            ZiskejPosun(ParametryAplikace.VratKlucek());
        }

        /**
         * Adds the key's char codes to posun_ascii, then calls itself. posun_cyklus is shared by
         * every nesting level, so six nested calls happen before they all return and posun_ok
         * becomes true.
         */
        private void ZiskejPosun(String klucek){
        //ziskani hodnoty posunu podle ASCII hodnot klice
        for (char ascii_znak: klucek.toCharArray()){
            this.posun_ascii += ascii_znak;
        }

        //ziskani vypoctu posunu podle ascii hodnot klice
        while (this.posun_cyklus <= 5){
                this.posun_cyklus += 1;
                // While posun_ok is false, Sifruj returns an empty string, so the nested calls add
                // no further codes.
                ZiskejPosun(Sifruj(klucek));
        }

        this.posun_ok = true;

    }

    public String GenerovatSifrLicenci(){
        return (Sifruj(ParametryAplikace.VratLicenci()));
    }

    /**
     * Each char becomes VratKlucekKrovi() numbers: random padding first, then the real one. With
     * krovi 3 and shifted code 200 the output is "r1 r2 1800 ", since 200*3*3 = 1800. The padding
     * makes two outputs of the same text differ, so compare them with Porovnej, not equals. Empty
     * text yields "".
     */
    public String Sifruj(String text){
            //inicializace promennych
            String sifr_text = "";
            ArrayList<Integer> pole_ascii_cisel = new ArrayList<>();
            
        if (this.typ_sifrace == 1){
            /// ZASIFROVAT ///
            //zaciklit text a kazdy znak "proposunout" podle klice & krovi posunu
            for (char ascii_znak:text.toCharArray()){
                int ascii_cislo = ascii_znak;
                ascii_cislo = ascii_cislo + this.posun_ascii;

                if (ascii_cislo > 255){
                    while (ascii_cislo < 255){
                        ascii_cislo -= 255;
                    }
                }
                char ascii_znak_novy = (char) ascii_cislo;

                //vygenerovat sifrovaci pole pokud je vypocet jiz k dispozici
                if (this.posun_ok == true){

                    //vsechna cisla jsou nahodna krome posledniho v kroku, ktere obsahuje realne cislo
                    for (int i = 1; i <= ParametryAplikace.VratKlucekKrovi(); i++){
                        if (i == ParametryAplikace.VratKlucekKrovi()){
                            // Here i equals krovi, so the factor is krovi squared, which Porovnej
                            // and Desifruj divide out.
                            pole_ascii_cisel.add(ascii_cislo * (ParametryAplikace.VratKlucekKrovi()*i));
                        }
                        else{
                            // random_ubah ranges 0..99998.
                            int random_ubah = (int)(Math.random()*99999);
                            pole_ascii_cisel.add(1000 + random_ubah * (ParametryAplikace.VratKlucekKrovi()*i));
                        }
                                                
                    }
                }
            }
            
           //zasifrovani celeho pole
            if(this.posun_ok == true){
                //vytisknout cela cisla pokud je mozne
                for (int hodnota : pole_ascii_cisel){
                    // The output keeps a trailing space, which split(" ") later drops.
                    sifr_text += hodnota + " ";
                }
            }
            
        }
        else{
            sifr_text = "neznámý typ šifrace";
        }
        
        return (sifr_text);
    }

    /**
     * True when both inputs carry the same real numbers. Padding tokens are skipped and never
     * parsed. A non-numeric real token throws NumberFormatException.
     */
    public boolean Porovnej(String sifra1, String sifra2){
        //inicializace promennych
        boolean ok = false;
        String sifra1_pole[] = sifra1.split(" ");
        String sifra1_ready = ""; //vysledkova sila dle ktere se porovnava
        int poradi = 0; //poradi zaznamu v kroku
        
        //projit sifru1
        for (String zaznam : sifra1_pole){
            // Every krovi-th token is a real one, and the counter restarts after it.
            poradi += 1;
            if (poradi == ParametryAplikace.VratKlucekKrovi()){
                sifra1_ready += Integer.parseInt(zaznam) / (ParametryAplikace.VratKlucekKrovi()*ParametryAplikace.VratKlucekKrovi());//ziskat original cislo
                poradi = 0;
            }
        }
        
        String sifra2_pole[] = sifra2.split(" ");
        String sifra2_ready = ""; //vysledkova sila dle ktere se porovnava
        poradi = 0; //poradi zaznamu v kroku
        
        //projit sifru2
        for (String zaznam : sifra2_pole){
            poradi += 1;
            if (poradi == ParametryAplikace.VratKlucekKrovi()){
                sifra2_ready += Integer.parseInt(zaznam) / (ParametryAplikace.VratKlucekKrovi()*ParametryAplikace.VratKlucekKrovi());//ziskat original cislo
                poradi = 0;
            }
        }
        
        if (sifra1_ready.equals(sifra2_ready)){
            ok = true;
        }
        
        return ok;
    }

    /**
     * Inverse of Sifruj for type 1: reads every krovi-th token, divides it by krovi squared and
     * subtracts posun_ascii. It needs a Sifrator built from the same key.
     */
    public String Desifruj(String text){
        String desifr_text = "";
        int ascii_cislo;
        if (this.typ_sifrace == 1){
            /// DESIFROVAT ///
            
            String text_pole[] = text.split(" ");
            String text_ready = ""; //text slozeny z realnych cisel
            int poradi = 0; //poradi zaznamu v kroku
        
            //projit text
            for (String zaznam : text_pole){
                poradi += 1;
                if (poradi == ParametryAplikace.VratKlucekKrovi()){
                    text_ready += (char)(Integer.parseInt(zaznam) / (ParametryAplikace.VratKlucekKrovi()*ParametryAplikace.VratKlucekKrovi()));//ziskat original cislo
                    poradi = 0;
                }
            }
            
            //zaciklit text a kazdy znak "proposunout" zpátky podle klice & krovi posunu
            for (char ascii_znak:text_ready.toCharArray()){
                ascii_cislo = ascii_znak;
                ascii_cislo = ascii_cislo - this.posun_ascii;

                if (ascii_cislo < 0){
                    while (ascii_cislo > 0){
                        ascii_cislo += 255;
                    }
                }
                char ascii_znak_novy = (char) ascii_cislo;
                desifr_text += ascii_znak_novy;
            }
            
        }
        else{
            desifr_text = "neznámý typ šifrace";
        }
        return (desifr_text);
    }
}
