package app.web

/** The site pages shown in a web view whose display is tracked. */
enum class WebPage { BehindTheLabel, Addresses, OurStory, Faq, Terms, PersonalData, DeliveryReturns, Journal }
