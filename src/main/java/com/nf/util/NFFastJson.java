/*
 * Poolable holder for a single Gson JsonParser created per instance.
 */
package com.nf.util;

import com.google.gson.JsonParser;

import pool.Poolable;

public class NFFastJson extends Poolable {

    private final JsonParser jsonParser = new JsonParser();

}
