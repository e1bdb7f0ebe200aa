// Part of the stand-in for ByteDance's Pangle drama content SDK (com.bytedance.sdk.dp): the drama catalog the
// real SDK fetches from its servers is read here from a JSON file (a JSON array of DPDrama objects).
// System property "dp.catalog" names the file; default stubs/data/catalog.json, relative to the working dir.
package com.bytedance.sdk.dp;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class DPCatalog {
    static final String PROPERTY = "dp.catalog";
    static final String DEFAULT_PATH = "stubs/data/catalog.json";

    private DPCatalog() {
    }

    static File file() {
        return new File(System.getProperty(PROPERTY, DEFAULT_PATH));
    }

    /** Reads the whole catalog afresh, in file order; every call returns new DPDrama objects. */
    static List<DPDrama> read() throws IOException {
        File file = file();
        DPDrama[] dramas;
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            dramas = new Gson().fromJson(reader, DPDrama[].class);
        } catch (RuntimeException e) {
            throw new IOException("catalog " + file + " is not a JSON array of dramas: " + e.getMessage(), e);
        }
        if (dramas == null) {
            throw new IOException("catalog " + file + " is empty");
        }
        return new ArrayList<>(Arrays.asList(dramas));
    }
}
