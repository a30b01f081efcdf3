/*
 * Retrofit endpoints for car and bike catalogues, dealers, service centres, accessories, cities,
 * fuel prices, traffic signs, RTO questions and RTO offices. Each method returns a Call that the
 * caller enqueues. Relative paths resolve against the base URL of whichever Retrofit client
 * created the proxy. Ids go as query strings, and the dealer and service-centre look-ups need both
 * a brand and a city.
 */
package com.jalratro.vehiclemanager.retrofit;

import com.jalratro.vehiclemanager.bike.model.BikeBrandCategory;
import com.jalratro.vehiclemanager.bike.model.BikeDetailsRoot;
import com.jalratro.vehiclemanager.bikedetails.bikeaccesories.model.BikeAccessories;
import com.jalratro.vehiclemanager.bikedetails.bikedealer.model.BikeDealer;
import com.jalratro.vehiclemanager.bikedetails.bikeservice.model.BikeService;
import com.jalratro.vehiclemanager.car.CarVarianDetails.model.CarVariantRoot;
import com.jalratro.vehiclemanager.car.model.CarBrandCategory;
import com.jalratro.vehiclemanager.car.model.CarDetailsRoot;
import com.jalratro.vehiclemanager.cardetails.caraccessories.model.CarAccessories;
import com.jalratro.vehiclemanager.cardetails.cardealer.model.CarDealers;
import com.jalratro.vehiclemanager.cardetails.carservice.model.CarServiceRoot;
import com.jalratro.vehiclemanager.fuel.model.BikeBrands;
import com.jalratro.vehiclemanager.fuel.model.CarBrands;
import com.jalratro.vehiclemanager.fuel.model.FuelCityRoot;
import com.jalratro.vehiclemanager.fuel.model.StateListRoot;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.Model.RtoOfficeInfoRoot;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoquestion.model.RtoQuestion;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtotrafficsignals.model.TrafficSignal;

import app.variant.model.BikeVariantDetailsResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The REST API. Every method but getRtoOffice is called on RtoDetailsApiClient.getClient();
 * getRtoOffice on RtoDetailsApiClient.getOwnerDetails().
 */
public interface RtoDetailsInterface {

    /**
     * Takes no parameters; CarServiceActivity queues this call to list brands for service centres.
     */
    @GET("car/brands")
    Call<CarBrands> getCarBrands();

    /**
     * Returns the models of the brand given by brandId, as in car/models?brandId=5.
     */
    @GET("car/models")
    Call<CarBrandCategory> getCatCategory(@Query("brandId") String brandId);

    @GET("car/model")
    Call<CarDetailsRoot> getCarVariantsData(@Query("modelId") String modelId);

    @GET("car/variant")
    Call<CarVariantRoot> getCarVariantsDetail(@Query("variantId") String variantId);

    @GET("car/accessories")
    Call<CarAccessories> getCarDetailAccessories(@Query("brandId") String brandId);

    /**
     * The same CarDealers class parses both the reply and each dealer inside it.
     */
    @GET("car/dealers")
    Call<CarDealers> getCarDealers(@Query("brandId") String brandId, @Query("cityId") String cityId);

    /**
     * CarServiceDetailActivity calls this with its brandId and cityId extras, and a null one is
     * left out of the query.
     */
    @GET("car/service-centers")
    Call<CarServiceRoot> getCarServiceCenters(@Query("brandId") String brandId, @Query("cityId") String cityId);

    @GET("bike/brands")
    Call<BikeBrands> getBikeBrands();

    @GET("bike/models")
    Call<BikeBrandCategory> getBikeCategory(@Query("brandId") String brandId);

    @GET("bike/model")
    Call<BikeDetailsRoot> getBikeVariantsData(@Query("modelId") String modelId);

    @GET("bike/variant")
    Call<BikeVariantDetailsResponse> getBikeVariantDetails(@Query("variantId") String variantId);

    @GET("bike/accessories")
    Call<BikeAccessories> getBikeAccessories(@Query("brandId") String brandId);

    @GET("bike/dealers")
    Call<BikeDealer> getBikeDealers(@Query("brandId") String brandId, @Query("cityId") String cityId);

    @GET("bike/service-centers")
    Call<BikeService> getBikeServiceCenters(@Query("brandId") String brandId, @Query("cityId") String cityId);

    /**
     * Feeds the state and city lists of CarServiceSelectStateActivity; the reply groups cities
     * under their states.
     */
    @GET("cities")
    Call<StateListRoot> getCityList();

    @GET("fuel-price")
    Call<FuelCityRoot> getFuelPrice(@Query("cityId") String cityId);

    /**
     * lang selects the language of the returned signs, and rto-questions takes the same parameter.
     */
    @GET("traffic-signals")
    Call<TrafficSignal> getTrafficSignalData(@Query("lang") String lang);

    @GET("rto-questions")
    Call<RtoQuestion> getRtoQuestion(@Query("lang") String lang);

    @GET("rto-offices")
    Call<RtoOfficeInfoRoot> getRtoOffice();
}
