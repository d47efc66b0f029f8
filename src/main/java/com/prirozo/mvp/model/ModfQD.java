/*
 * Holds a status and a MapBean with two lists, facility and materials, whose items have the same
 * three String fields: name, spec_name and num.
 */
package com.prirozo.mvp.model;

import java.util.List;

public class ModfQD {

    private String status;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        private List<FacilityBean> facility;
        private List<MaterialsBean> materials;

        public List<FacilityBean> getFacility() {
            return facility;
        }

        public List<MaterialsBean> getMaterials() {
            return materials;
        }

        /**
         * FacilityBean and MaterialsBean are separate types with identical fields, so a list of
         * one cannot be passed where the other is typed, though code for both reads the same
         * getters.
         */
        public static class FacilityBean {

            private String name;
            private String spec_name;
            /**
             * num is a String, so any count must be parsed before arithmetic.
             */
            private String num;

            public String getName() {
                return name;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public String getNum() {
                return num;
            }
        }

        public static class MaterialsBean {

            private String name;
            private String spec_name;
            private String num;

            public String getName() {
                return name;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
