/*
 * Adapts an HTML fragment for display: every parenthesis becomes an angle bracket, image sizes are
 * capped at the container width, and a reset stylesheet is prepended.
 */
package com.prirozo.utils;

public class WebH5Utils {

    public static String replaceData(String body) {
        String newcontent = body;
        newcontent = "<style>*{padding:0;margin:0;}img{max-width:100%}</style>" +
                newcontent.replace("(", "<").replace(")", ">")
                        .replace("width: 100% !important;height: 100% !important;", "max-width:100% !important;height: auto !important;")
                        .replace("style=\"\"", "style=\"max-width:100%;\"")
                        .replace("jpg\" title", "jpg\" style=\"max-width:100%\" title");
        return newcontent;
    }
}
