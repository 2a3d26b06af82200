/*
 * Holds licence details read and written by XStream under the given aliases: a list of languages
 * and a list of product modules. Each entry carries an id and a name, and each module also carries
 * end and authorization times as plain strings. Both lists start empty, and the getters return the
 * live lists, so any change a caller makes to them changes this object.
 */
package com.garnovex.library.register;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("AuthorizationConfig")
public class AuthorizationConfig implements Serializable {

    /**
     * This field has no alias, so XStream maps it by its field name; the getter has a different
     * name.
     */
    private List<Languages> LanguagesList = new ArrayList<>();

    private List<ProductModules> ProductModulesList = new ArrayList<>();

    public List<Languages> getLanguages() {
        return LanguagesList;
    }

    public List<ProductModules> getProductModules() {
        return ProductModulesList;
    }

    @XStreamAlias("Languages")
    public static class Languages implements Serializable {
        /**
         * id
         */
        @XStreamAlias("id")
        public String id;

        /**
         * name
         */
        @XStreamAlias("name")
        public String name;
    }


    @XStreamAlias("ProductModules")
    public static class ProductModules implements Serializable {
        /**
         * id
         */
        @XStreamAlias("id")
        public String id;

        /**
         * name
         */
        @XStreamAlias("name")
        public String name;

        /**
         * endTime
         */
        @XStreamAlias("endTime")
        public String endTime;

        /**
         * authTime
         */
        @XStreamAlias("authTime")
        public String authTime;
    }
}
