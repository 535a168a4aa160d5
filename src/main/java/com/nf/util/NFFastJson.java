package com.nf.util;

import json.JsonParser;

import pool.Poolable;

/**
 * A pooled holder. Each instance keeps its own JsonParser across pool cycles.
 */
public class NFFastJson extends Poolable {

    private final JsonParser jsonParser = new JsonParser();

}
