/*
 * Read-only order record whose fields all start as null and have no setters; the getters return
 * each value unchanged, so every check and calculation happens in the caller.
 */
package com.dratelix.data.model;

/**
 * A drive-thru order with its station, delivery slot, amounts, basket and pickup pin.
 */
public final class TaldeTecOrderDetailResponse {
    /**
     * The order has three identifiers, an Integer id and two strings; nothing here links them.
     */
    private Integer orderId;
    private String orderCode;
    private String orderReference;
    /**
     * Raw status text; this class compares it with nothing, so callers do any matching on its
     * value.
     */
    private String status;
    private String stationId;
    private String stationName;
    private String kep;
    private String taxOffice;
    private String address;
    private String taxNo;
    private String contactInfo;
    /**
     * The order date and delivery window stay strings; nothing here parses them or checks that the
     * start comes before the end.
     */
    private String orderDate;
    private String deliveryStartTime;
    private String deliveryEndTime;
    /**
     * Each amount is a separate nullable Double as given; none is derived from the others here,
     * and nothing checks that they add up.
     */
    private Double paidAmount;
    private Double totalAmount;
    private Double basketAmount;
    private Double basketTotal;
    private Double serviceAmount;
    private Double bagAmount;
    private Double provisionAmount;
    /**
     * getBasketItems returns this list itself, so edits through it change the order object.
     */
    private java.util.ArrayList<PreInitBasket> basketItems;
    /**
     * Kept as a String, so any leading zeros in the pin survive.
     */
    private String pin;

    public final Integer getOrderId() {
        return orderId;
    }

    public final String getOrderCode() {
        return orderCode;
    }

    public final String getOrderReference() {
        return orderReference;
    }

    public final String getStatus() {
        return status;
    }

    public final String getStationId() {
        return stationId;
    }

    public final String getStationName() {
        return stationName;
    }

    public final String getKep() {
        return kep;
    }

    public final String getTaxOffice() {
        return taxOffice;
    }

    public final String getAddress() {
        return address;
    }

    public final String getTaxNo() {
        return taxNo;
    }

    public final String getContactInfo() {
        return contactInfo;
    }

    public final String getOrderDate() {
        return orderDate;
    }

    public final String getDeliveryStartTime() {
        return deliveryStartTime;
    }

    public final String getDeliveryEndTime() {
        return deliveryEndTime;
    }

    public final Double getPaidAmount() {
        return paidAmount;
    }

    public final Double getTotalAmount() {
        return totalAmount;
    }

    public final Double getBasketAmount() {
        return basketAmount;
    }

    public final Double getBasketTotal() {
        return basketTotal;
    }

    public final Double getServiceAmount() {
        return serviceAmount;
    }

    public final Double getBagAmount() {
        return bagAmount;
    }

    public final Double getProvisionAmount() {
        return provisionAmount;
    }

    public final java.util.ArrayList<PreInitBasket> getBasketItems() {
        return basketItems;
    }

    public final String getPin() {
        return pin;
    }
}
