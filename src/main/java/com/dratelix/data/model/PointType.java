package com.dratelix.data.model;

/** What a card transaction's points were earned on. */
public enum PointType {
    Fuel,
    SolraTia
}
