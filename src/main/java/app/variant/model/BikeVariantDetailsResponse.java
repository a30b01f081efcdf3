package app.variant.model;

// Body of the bike variant details response; no fields are read from it
public class BikeVariantDetailsResponse
{
}
