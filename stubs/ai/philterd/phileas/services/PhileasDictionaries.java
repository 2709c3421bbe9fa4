/*
 * Part of the stand-in for phileas-core (see PhileasFilterService): small built-in word lists
 * used in place of Phileas' dictionaries (census names, US places, hospitals). They hold common
 * entries only, so dictionary-based identifiers find fewer values than Phileas would.
 */
package ai.philterd.phileas.services;

import java.util.List;

final class PhileasDictionaries {

    static final List<String> FIRST_NAMES = List.of(
            "James", "John", "Robert", "Michael", "William", "David", "Richard", "Joseph", "Thomas", "Charles",
            "Christopher", "Daniel", "Matthew", "Anthony", "Mark", "Donald", "Steven", "Paul", "Andrew", "Joshua",
            "Kenneth", "Kevin", "Brian", "George", "Timothy", "Ronald", "Edward", "Jason", "Jeffrey", "Ryan",
            "Jacob", "Gary", "Nicholas", "Eric", "Jonathan", "Stephen", "Larry", "Justin", "Scott", "Brandon",
            "Benjamin", "Samuel", "Gregory", "Alexander", "Patrick", "Frank", "Raymond", "Jack", "Dennis", "Jerry",
            "Tyler", "Aaron", "Jose", "Adam", "Nathan", "Henry", "Zachary", "Douglas", "Peter", "Kyle",
            "Mary", "Patricia", "Jennifer", "Linda", "Elizabeth", "Barbara", "Susan", "Jessica", "Sarah", "Karen",
            "Lisa", "Nancy", "Betty", "Margaret", "Sandra", "Ashley", "Kimberly", "Emily", "Donna", "Michelle",
            "Carol", "Amanda", "Dorothy", "Melissa", "Deborah", "Stephanie", "Rebecca", "Sharon", "Laura", "Cynthia",
            "Kathleen", "Amy", "Angela", "Shirley", "Anna", "Brenda", "Pamela", "Emma", "Nicole", "Helen",
            "Samantha", "Katherine", "Christine", "Debra", "Rachel", "Carolyn", "Janet", "Catherine", "Maria", "Heather",
            "Diane", "Ruth", "Julie", "Olivia", "Joyce", "Virginia", "Victoria", "Kelly", "Lauren", "Christina",
            "Joan", "Evelyn", "Judith", "Megan", "Andrea", "Cheryl", "Hannah", "Jacqueline", "Martha", "Gloria",
            "Sophia", "Isabella", "Mia", "Charlotte", "Amelia", "Harper", "Liam", "Noah", "Oliver", "Elijah");

    static final List<String> SURNAMES = List.of(
            "Smith", "Johnson", "Williams", "Brown", "Jones", "Garcia", "Miller", "Davis", "Rodriguez", "Martinez",
            "Hernandez", "Lopez", "Gonzalez", "Wilson", "Anderson", "Thomas", "Taylor", "Moore", "Jackson", "Martin",
            "Lee", "Perez", "Thompson", "White", "Harris", "Sanchez", "Clark", "Ramirez", "Lewis", "Robinson",
            "Walker", "Young", "Allen", "King", "Wright", "Scott", "Torres", "Nguyen", "Hill", "Flores",
            "Green", "Adams", "Nelson", "Baker", "Hall", "Rivera", "Campbell", "Mitchell", "Carter", "Roberts",
            "Gomez", "Phillips", "Evans", "Turner", "Diaz", "Parker", "Cruz", "Edwards", "Collins", "Reyes",
            "Stewart", "Morris", "Morales", "Murphy", "Cook", "Rogers", "Gutierrez", "Ortiz", "Morgan", "Cooper",
            "Peterson", "Bailey", "Reed", "Kelly", "Howard", "Ramos", "Kim", "Cox", "Ward", "Richardson",
            "Watson", "Brooks", "Chavez", "Wood", "James", "Bennett", "Gray", "Mendoza", "Ruiz", "Hughes",
            "Price", "Alvarez", "Castillo", "Sanders", "Patel", "Myers", "Long", "Ross", "Foster", "Jimenez");

    static final List<String> STATES = List.of(
            "Alabama", "Alaska", "Arizona", "Arkansas", "California", "Colorado", "Connecticut", "Delaware", "Florida",
            "Georgia", "Hawaii", "Idaho", "Illinois", "Indiana", "Iowa", "Kansas", "Kentucky", "Louisiana", "Maine",
            "Maryland", "Massachusetts", "Michigan", "Minnesota", "Mississippi", "Missouri", "Montana", "Nebraska",
            "Nevada", "New Hampshire", "New Jersey", "New Mexico", "New York", "North Carolina", "North Dakota", "Ohio",
            "Oklahoma", "Oregon", "Pennsylvania", "Rhode Island", "South Carolina", "South Dakota", "Tennessee", "Texas",
            "Utah", "Vermont", "Virginia", "Washington", "West Virginia", "Wisconsin", "Wyoming", "District of Columbia");

    static final List<String> STATE_ABBREVIATIONS = List.of(
            "AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "FL", "GA", "HI", "ID", "IL", "IN", "IA", "KS", "KY", "LA",
            "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE", "NV", "NH", "NJ", "NM", "NY", "NC", "ND", "OH", "OK",
            "OR", "PA", "RI", "SC", "SD", "TN", "TX", "UT", "VT", "VA", "WA", "WV", "WI", "WY", "DC");

    static final List<String> CITIES = List.of(
            "New York", "Los Angeles", "Chicago", "Houston", "Phoenix", "Philadelphia", "San Antonio", "San Diego",
            "Dallas", "San Jose", "Austin", "Jacksonville", "Fort Worth", "Columbus", "Charlotte", "San Francisco",
            "Indianapolis", "Seattle", "Denver", "Washington", "Boston", "El Paso", "Nashville", "Detroit",
            "Oklahoma City", "Portland", "Las Vegas", "Memphis", "Louisville", "Baltimore", "Milwaukee", "Albuquerque",
            "Tucson", "Fresno", "Sacramento", "Mesa", "Kansas City", "Atlanta", "Omaha", "Colorado Springs", "Raleigh",
            "Miami", "Long Beach", "Virginia Beach", "Oakland", "Minneapolis", "Tulsa", "Tampa", "Arlington",
            "New Orleans", "Wichita", "Cleveland", "Bakersfield", "Aurora", "Anaheim", "Honolulu", "Santa Ana",
            "Riverside", "Corpus Christi", "Lexington", "Pittsburgh", "Anchorage", "Stockton", "Cincinnati",
            "Saint Paul", "Toledo", "Greensboro", "Newark", "Plano", "Henderson", "Lincoln", "Buffalo", "Fort Wayne",
            "Jersey City", "Chula Vista", "Orlando", "St. Louis", "Madison", "Durham", "Lubbock", "Boise", "Richmond",
            "Spokane", "Birmingham", "Salt Lake City", "Little Rock", "Des Moines", "Providence", "Hartford");

    static final List<String> COUNTIES = List.of(
            "Los Angeles", "Cook", "Harris", "Maricopa", "San Diego", "Orange", "Miami-Dade", "Dallas", "Kings",
            "Riverside", "Queens", "Clark", "King", "San Bernardino", "Tarrant", "Bexar", "Broward", "Santa Clara",
            "Wayne", "Alameda", "Middlesex", "Philadelphia", "Sacramento", "Suffolk", "Palm Beach", "Bronx",
            "Hillsborough", "Franklin", "Cuyahoga", "Allegheny", "Oakland", "Travis", "Fairfax", "Hennepin",
            "Salt Lake", "Contra Costa", "Montgomery", "Fulton", "Mecklenburg", "Pima", "Wake", "Fresno",
            "Jefferson", "Westchester", "Milwaukee", "Shelby", "Duval", "Prince George's", "DuPage", "Erie",
            "Marion", "Baltimore", "Honolulu", "Jackson", "Washington", "Douglas", "Lake", "Madison", "Monroe");

    static final List<String> HOSPITALS = List.of(
            "Johns Hopkins Hospital", "Mayo Clinic", "Cleveland Clinic", "Massachusetts General Hospital",
            "Cedars-Sinai Medical Center", "Mount Sinai Hospital", "NewYork-Presbyterian Hospital",
            "Brigham and Women's Hospital", "Northwestern Memorial Hospital", "Stanford Hospital",
            "UCLA Medical Center", "UCSF Medical Center", "Houston Methodist Hospital", "Duke University Hospital",
            "Barnes-Jewish Hospital", "Mercy Hospital", "St. Jude Children's Research Hospital",
            "Boston Children's Hospital", "Children's Hospital of Philadelphia", "Beth Israel Deaconess Medical Center",
            "Vanderbilt University Medical Center", "Michigan Medicine", "Penn Medicine", "Kaiser Permanente",
            "Bellevue Hospital", "Walter Reed National Military Medical Center");

    static final List<String> HOSPITAL_ABBREVIATIONS = List.of(
            "MGH", "BWH", "CHOP", "UCSF", "UCLA", "NYP", "NYU Langone", "BIDMC", "CCF", "MUSC", "OHSU", "UPMC",
            "VUMC", "UTMB", "UAB", "HUP", "WRNMMC", "MSKCC", "MDACC", "CHLA");

    private PhileasDictionaries() {
    }
}
