package app.calculation.usecase;

import api.ApiService;

import app.rx.Task;

import com.dratelix.data.model.FuelConsumptionResponse;

/** The fuel calculator's request: what a trip between two districts costs in fuel. */
public final class CalculateUseCase {
    public final Repository repository;

    public CalculateUseCase(ApiService service) {
        this.repository = new Repository(service);
    }

    public static final class Repository {
        public final ApiService service;

        public Repository(ApiService service) {
            this.service = service;
        }

        /** Each district code precedes its province code; the fuel and the car's consumption follow. */
        public Task<app.retrofit.y_2<FuelConsumptionResponse>> calculate(String departureDistrictCode, int departureProvinceCode,
                String destinationDistrictCode, int destinationProvinceCode, String fuelType, double averageConsumption) {
            return Task.of(service.getFuelConsumption(departureDistrictCode, departureProvinceCode, destinationDistrictCode,
                    destinationProvinceCode, fuelType, averageConsumption));
        }
    }
}
