package com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.Model;

/**
 * Element of RtoCityList's rtoList; RtoCityList is unused, so no member is read.
 */
public class RtoOfficeDetail {
}
