/*
 * Saves text to a private app file after passing it through EncriptadorAPIS.encriptar, hands such
 * a file to other apps with a send intent, and reads a file back through
 * EncriptadorAPIS.desencriptar. generarArchivoTXT and compartirArchivo both resolve the name
 * against context.getFilesDir(), so a file written by the first can be shared by the second under
 * the same name, while leerArchivoTXT takes a full path instead.
 */
package com.dormezo.cancionerocristiano.includes;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.dormezo.cancionerocristiano.utils.EncriptadorAPIS;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;

public class CompartirRepertorio {

    Context context;
    
    public CompartirRepertorio(Context context) {
        this.context=context;
    }
    public void generarArchivoTXT(String nombrearchivo, String data){
        FileOutputStream fos = null;
        try {
            // Any exception while encrypting or writing is only printed, so the caller is not told
            // and a failed write can leave a partial file.
            String dataEncriptado= EncriptadorAPIS.encriptar(data);

            // MODE_PRIVATE replaces an existing file of the same name rather than appending to it.
            fos = context.openFileOutput(nombrearchivo, Context.MODE_PRIVATE);

            fos.write(dataEncriptado.getBytes());
            Log.d("TAG1","Fichero Salvado en: "+context.getFilesDir()+"/"+nombrearchivo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void compartirArchivo(String nombrearchivo){
        try {
            File file = new File(context.getFilesDir()+"/"+nombrearchivo);
            Log.i("file", file.getName());
            // The authority must match a FileProvider declared for this app, or getUriForFile
            // throws and the share is skipped.
            Uri path = FileProvider.getUriForFile(context, "com.dormezo.cancionerocristiano.provider", file);
            Log.i("dir", path.getPath());
            try{
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_STREAM, path);
                context.startActivity(i);
            }catch(Exception e){
                e.printStackTrace();}
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public String leerArchivoTXT(String path) {

        File file = new File(path);
        StringBuilder text = new StringBuilder();

        try {
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;

            // readLine strips line endings, so each line gets '\n' back; the text handed to
            // desencriptar ends with '\n' unless the file is empty.
            while ((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
            br.close();

            return EncriptadorAPIS.desencriptar(text.toString());

        }
        catch (Exception e) {
           // A missing file, a read error or a failure in desencriptar all yield an empty string.
           return "";
        }
    }
}
