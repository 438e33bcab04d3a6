CREATE TABLE IF NOT EXISTS citizen (
    citizen_id INT PRIMARY KEY,
    citizen_nic VARCHAR(12),
    full_name VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS families (
    family_id INT PRIMARY KEY,
    family_head_id INT,
    address VARCHAR(255),
    total_members INT,
    monthly_income DECIMAL(12,2)
);

CREATE TABLE IF NOT EXISTS voter (
    voter_id INT PRIMARY KEY,
    citizen_nic VARCHAR(13),
    electoral_district VARCHAR(100),
    registration_date DATE,
    status VARCHAR(20)
);

CREATE TABLE IF NOT EXISTS law (
    law_id INT PRIMARY KEY,
    law_name VARCHAR(100),
    description VARCHAR(255)
);
