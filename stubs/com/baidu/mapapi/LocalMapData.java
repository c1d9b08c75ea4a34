// Stand-in helper for the Baidu map SDK stand-ins (no such class in the real SDK): the offline data that
// DistrictSearch, PoiSearch and LocationClient answer from, read from mapdata.txt beside this file.
package com.baidu.mapapi;

import android.util.Log;

import com.baidu.mapapi.model.LatLng;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The file is taken from the system property {@code woniuge.map.data} (a path) when set, else from the
 * class path next to this class.
 */
public final class LocalMapData {

    public static final class City {
        public final String name, fullName, province;
        public final LatLng center;

        City(String name, String fullName, String province, LatLng center) {
            this.name = name;
            this.fullName = fullName;
            this.province = province;
            this.center = center;
        }
    }

    public static final class Poi {
        public final String uid, name, address, city, area, telephone;
        public final Set<String> keywords;
        public final LatLng location;

        Poi(String[] f) {
            uid = f[1];
            keywords = new HashSet<>(Arrays.asList(f[2].split(",")));
            name = f[3];
            location = new LatLng(Double.parseDouble(f[4]), Double.parseDouble(f[5]));
            address = f[6];
            city = f[7];
            area = f[8];
            telephone = f.length > 9 ? f[9] : "";
        }
    }

    private static List<City> cities;
    private static List<Poi> pois;

    private LocalMapData() {}

    /** Finds a city by its short or full name ("重庆" or "重庆市"); null when unknown. */
    public static City findCity(String name) {
        if (name == null) return null;
        String n = name.trim();
        for (City c : load()) {
            if (n.equals(c.name) || n.equals(c.fullName)) return c;
        }
        return null;
    }

    public static List<Poi> pois() {
        load();
        return pois;
    }

    public static Poi findPoi(String uid) {
        for (Poi p : pois()) {
            if (p.uid.equals(uid)) return p;
        }
        return null;
    }

    private static synchronized List<City> load() {
        if (cities != null) return cities;
        List<City> c = new ArrayList<>();
        List<Poi> p = new ArrayList<>();
        try (InputStream in = open()) {
            if (in == null) {
                Log.w("LocalMapData", "mapdata.txt not found: no city or POI is known");
            } else {
                BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                while ((line = r.readLine()) != null) {
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    String[] f = line.split("\\|", -1);
                    if (f[0].equals("city")) {
                        c.add(new City(f[1], f[2], f[3],
                                new LatLng(Double.parseDouble(f[4]), Double.parseDouble(f[5]))));
                    } else if (f[0].equals("poi")) {
                        p.add(new Poi(f));
                    }
                }
            }
        } catch (Exception e) {
            Log.w("LocalMapData", "mapdata.txt unreadable", e);
        }
        pois = Collections.unmodifiableList(p);
        cities = Collections.unmodifiableList(c);
        return cities;
    }

    private static InputStream open() throws Exception {
        String path = System.getProperty("woniuge.map.data");
        if (path != null && !path.isEmpty()) return new FileInputStream(path);
        return LocalMapData.class.getResourceAsStream("mapdata.txt");
    }
}
