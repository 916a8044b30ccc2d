// Stand-in for the songs API server, written for this project (not the real service): serves the
// JSON array of a data file at GET /apicanciones/, as the app's CancionesNuevasFragment reads it.
// Uso: java stubs/songs-api/ServidorCanciones.java <puerto> <archivo.json>   (puerto 0 = uno libre)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ServidorCanciones {

    public static void main(String[] args) throws IOException {
        int puerto = Integer.parseInt(args[0]);
        final Path archivo = Paths.get(args[1]);

        HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", puerto), 0);
        servidor.createContext("/", (HttpExchange intercambio) -> {
            String ruta = intercambio.getRequestURI().getPath();
            boolean esApi = ruta.equals("/apicanciones/") || ruta.equals("/apicanciones");
            if (intercambio.getRequestMethod().equals("GET") && esApi) {
                // El archivo se lee en cada pedido: los cambios se ven sin reiniciar
                responder(intercambio, 200, "application/json; charset=utf-8", Files.readAllBytes(archivo));
            } else {
                responder(intercambio, 404, "text/plain; charset=utf-8",
                        "No encontrado".getBytes(StandardCharsets.UTF_8));
            }
        });
        servidor.start();

        // Primera línea: el puerto real, para quien arranca el servidor con puerto 0
        System.out.println("PUERTO " + servidor.getAddress().getPort());
        System.out.flush();
    }

    private static void responder(HttpExchange intercambio, int codigo, String tipo, byte[] cuerpo) throws IOException {
        intercambio.getResponseHeaders().set("Content-Type", tipo);
        intercambio.sendResponseHeaders(codigo, cuerpo.length);
        try (OutputStream salida = intercambio.getResponseBody()) {
            salida.write(cuerpo);
        }
    }
}
