/*
 * Holds the radio's channel list and carries it across Android Parcels; each channel is a
 * frequency and a label, with transmit and receive rates kept as strings. The list is a
 * synchronized wrapper. getChannels hands out a copy that callers can iterate without holding the
 * lock, while clearChannels empties the live list. Parceling writes the channels as a typed list,
 * and reading rebuilds a fresh synchronized list from them.
 */
package com.garnovex.device.radio.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnovex.device.base.data.DataObservable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class WorkRateData extends DataObservable implements Parcelable {

    /**
     * Public and replaced wholesale by readFromParcel, so code still holding a reference to the
     * old list will not see channels read in from a parcel.
     */
    public List<Channel> channels = Collections.synchronizedList(new LinkedList<>());

    protected WorkRateData(Parcel in) {
        readFromParcel(in);
    }

    public static class Channel implements Parcelable {
        private final String frequency;
        private final String label;
        private String txRate;
        private String rxRate;

        public Channel(String frequency, String label, String txRate, String rxRate) {
            this.label = label;
            this.frequency = frequency;
            this.txRate = txRate;
            this.rxRate = rxRate;
        }

        /**
         * Rates default to the string "0" when only frequency and label are known; the setters can
         * fill them in later.
         */
        public Channel(String frequency, String label) {
            this.frequency = frequency;
            this.label = label;
            this.txRate = "0";
            this.rxRate  = "0";
        }

        /**
         * Reads fields in the same order writeToParcel writes them (frequency, label, txRate,
         * rxRate); changing one order without the other swaps the field values.
         */
        protected Channel(Parcel in) {
            frequency = in.readString();
            label = in.readString();
            txRate = in.readString();
            rxRate = in.readString();
        }

        public static final Creator<Channel> CREATOR = new Creator<Channel>() {
            @Override
            public Channel createFromParcel(Parcel in) {
                return new Channel(in);
            }

            @Override
            public Channel[] newArray(int size) {
                return new Channel[size];
            }
        };

        public String getFrequency() {
            return frequency;
        }

        public String getRxRate() {
            return rxRate;
        }

        public String getTxRate() {
            return txRate;
        }

        public String getLabel() {
            return label;
        }

        public void setRxRate(String rxRate) {
            this.rxRate = rxRate;
        }

        public void setTxRate(String txRate) {
            this.txRate = txRate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(frequency);
            dest.writeString(label);
            dest.writeString(txRate);
            dest.writeString(rxRate);
        }
    }

    public static final Creator<WorkRateData> CREATOR = new Creator<WorkRateData>() {
        @Override
        public WorkRateData createFromParcel(Parcel in) {
            return new WorkRateData(in);
        }

        @Override
        public WorkRateData[] newArray(int size) {
            return new WorkRateData[size];
        }
    };

    public WorkRateData() {

    }

    public synchronized void clearChannels() {
        this.channels.clear();
    }

    /**
     * Returns a snapshot copy: later additions to or clears of the live list do not show up in it,
     * and changes to the copy do not reach this data.
     */
    public synchronized List<Channel> getChannels() {
        return new ArrayList<>(this.channels);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        this.channels = Collections.synchronizedList(in.createTypedArrayList(Channel.CREATOR));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(channels);
    }
}
