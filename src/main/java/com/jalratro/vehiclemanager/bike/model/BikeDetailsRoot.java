/*
 * Maps the model-details JSON as a three-level tree, with details holding a price string and lists
 * of Color and Variant. Gson fills the fields by their serialized names, so any key missing from
 * the response leaves its field null, or 0 for the int id. Prices, weights and specs stay as
 * unparsed strings.
 */
package com.jalratro.vehiclemanager.bike.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The bike model details response: price, colours and variants.
 */
public class BikeDetailsRoot {
    @SerializedName("details")
    public Details details;

    public Details getDetails() {
        return details;
    }

    /**
     * A static nested class, so Gson can create it without an outer BikeDetailsRoot instance.
     */
    public static class Details {
        @SerializedName("exShowroomPrice")
        public String exShowroomPrice;
        @SerializedName("colors")
        public ArrayList<Color> colors;
        /**
         * When the key is absent, this stays null rather than an empty list.
         */
        @SerializedName("variants")
        public ArrayList<Variant> variants;

        public String getExShowroomPrice() {
            return exShowroomPrice;
        }

        public ArrayList<Color> getColors() {
            return colors;
        }

        public ArrayList<Variant> getVariants() {
            return variants;
        }

        /**
         * backgroundName is a hex colour without '#', or two as "HEX1/HEX2".
         */
        public static class Color {
            @SerializedName("colorName")
            public String colorName;
            @SerializedName("backgroundName")
            public String backgroundName;

            public String getColorName() {
                return colorName;
            }

            public String getBackgroundName() {
                return backgroundName;
            }
        }

        /**
         * Static nested like Color. Each element of the variants array becomes one instance.
         */
        public static class Variant {
            @SerializedName("id")
            public int id;
            @SerializedName("variantName")
            public String variantName;
            @SerializedName("variantSpecs")
            public String variantSpecs;
            @SerializedName("engineDisplacement")
            public String engineDisplacement;
            @SerializedName("maxPower")
            public String maxPower;
            @SerializedName("kerbWeight")
            public String kerbWeight;
            /**
             * Kept as text, so any formatting from the server reaches the screen unchanged.
             */
            @SerializedName("variantPrice")
            public String variantPrice;

            public int getId() {
                return id;
            }

            public String getVariantName() {
                return variantName;
            }

            public String getVariantSpecs() {
                return variantSpecs;
            }

            public String getEngineDisplacement() {
                return engineDisplacement;
            }

            public String getMaxPower() {
                return maxPower;
            }

            public String getKerbWeight() {
                return kerbWeight;
            }

            public String getVariantPrice() {
                return variantPrice;
            }
        }
    }
}
