package com.dratelix.data.model;

/**
 * A contract text shown before a payment.
 */
public final class ContractResponse {
    private String content;

    public final String getContent() {
        return content;
    }
}
