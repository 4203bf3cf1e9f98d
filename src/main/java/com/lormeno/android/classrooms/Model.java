/*
 * Fixed link tables for the classroom screens: three site base addresses and two arrays of
 * {address, title} pairs, one for courses and one for videos. Each row keeps the target URL at
 * index 0 and its display title at index 1, so a reader can walk the rows in declaration order and
 * pair each link with its label. The class has no methods and no per-object state; everything is a
 * static constant.
 */
package com.lormeno.android.classrooms;

/**
 * Every member is static, so the tables are read as Model.courcesLinks and Model.videosLinks
 * without creating an instance.
 */
public class Model {

    /**
     * Root for every course address in courcesLinks, where each slug is appended with concat, so
     * changing this host or path moves all course links at once.
     */
    public static final String u_c = "https://academy.example/courses/";
    /**
     * Root address for profile pages, kept beside the other site roots; nothing else in this class
     * builds on it.
     */
    public static final String u_p = "https://academy.example/profile/";
    /**
     * Root address for the questions section, a fixed string like the other roots.
     */
    public static final String u_questions = "https://academy.example/questions/";
    
    public static final String[][] courcesLinks = {
        {u_c.concat("introduction-home-care/") , "Introduction"},
        {u_c.concat("inservices/") , "In-Services"},
        {u_c.concat("ethical-legal-behavior/") , "Ethical & Legal Behavior"},
        {u_c.concat("companion-homemaker-safety-housekeeping/") , "Safety & Housekeeping"},
        {u_c.concat("help-someone-uses-wheelchair/") , "Wheelchair Use"},
        {u_c.concat("companion-homemaker-roles-responsibilities/") , "Responsibilities"},
        {u_c.concat("infection-control-bloodborne-pathogens/") , "Infection & Bloodborne"},
        {u_c.concat("communication-skills/") , "Communication Skills"},
        {u_c.concat("elder-abuse-neglect/") , "Elder Abuse & Neglect"},
        {u_c.concat("observation-reporting-documentation/") , "Reporting & Documentation"},
        {u_c.concat("essential-bedrest-skills/") , "Essential Bedrest Skills"},
        {u_c.concat("caregiver-wellness-course/") , "Caregiver Wellness"},
        {u_c.concat("caring-for-someone-with-early-to-mid-stage-alzheimers-or-related-dementia/") , "Alzheimer’s or Related"},
        {u_c.concat("medical-emergencies-and-emergency-preparedness-course/") , "Emergency Preparedness"},
        {u_c.concat("personal-care/") , "Personal Care"},
        {u_c.concat("safety-around-home-fall-prevention/") , "Fall Prevention"},
        {u_c.concat("nutrition-meal-preparation-older-adults/") , "Nutrition & Meal"},
        {u_c.concat("assisting-medications-developed-unlicensed-home-care-personnel/") , "Medical Assistance"},
        {u_c.concat("measure-vital-signs/") , "Vital Signs"},
    };

    /**
     * Video table with the same {url, title} layout; the blank lines only group rows visually and
     * do not affect indexes. Most rows point to .mp4 files under one streaming path, but the
     * "Hands on Training" row points to a course page over plain http. Code reading this table
     * therefore cannot assume every URL is a playable video file.
     */
    public static final String[][] videosLinks = {
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/fc7c4383-376e-4924-bfb6-9b40f51d4b0a.mp4", "Welcome Aboard"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/1e977350-d6ef-4fc0-bb77-c7d6314e1f35.mp4", "Getting Started"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/247ac202-2377-4d44-9fed-6089fab63b63.mp4", "Operational Office Requirements"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/e6b505d7-406e-49e2-80d6-294bc13f88f8.mp4", "Open a Agency"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/b2f1cfab-ddee-456e-a1cd-fdf15f40f102.mp4", "AVCC"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/261fcfcf-2f7f-4ea0-9fa4-408cefb34f03.mp4", "Adv. Billing"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/3fbf82c3-dc17-42a4-b18a-79ed94a43aea.mp4", "Quality Outcomes"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/5da9d43e-2b91-4e4d-a265-5919c1ff461b.mp4", "Franchise Opportunities"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/3f041d92-c3fc-4ba7-a083-18d4c823ba07.mp4", "Credentialing"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/bf72ace4-61ce-413c-9a9d-c5b9b06fa92b.mp4", "Business Development"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/2878f3ef-5845-46e4-a0d7-c1787a8fb29e.mp4", "Conditions of Participation"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/561a2922-6eeb-4087-ada7-ef0cd5ea853b.mp4", "Quality Outcome Measures"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/2ad77edf-45cc-4a72-98ec-f837a12a2f0f.mp4", "Comparison"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/f7318b19-65e5-438e-adf7-be54079a095d.mp4", "ACHC Difference"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/f305ce92-1920-4b7d-a892-a67f6d0fde5a.mp4", "Set-Up for Success"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/96d93caa-81de-4be1-a479-1b6ecfb68674.mp4", "Committee Minutes"},
            {"http://learning.example/courses/hands-on-training/", "Hands on Training"},

            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/e0b684bf-2e45-4172-9f09-f9cf151e291a.mp4", "Non-Medical Transportation 1"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/1d15a277-5e45-4838-9fb2-6b7a7fa69832.mp4", "Non-Medical Transportation 2"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/2d536a29-0638-48c5-bce1-d0a04d16d0da.mp4", "Non-Medical Transportation 3"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/e85063f3-ce83-40ce-865a-feba662b991e.mp4", "Non-Medical Transportation 4"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/86300884-c0b9-40f1-bb74-a723158d8ced.mp4", "Non-Medical Transportation 5"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/68e4e7ea-5c1b-4f71-894d-01e1eef1e03e.mp4", "Non-Medical Transportation 6"},

            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/87cb62e5-3838-4cb8-b5cd-f2eb1b6bee7d.mp4", "Sam Rivers"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/a1ad1698-0025-47f6-9139-8ece87b2e49b.mp4", "Personnel Files"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/2ac31ddf-3cca-4c68-99d3-4d851013177b.mp4", "Imark Consulting"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/2eee2cde-dd22-47b7-96c7-176acd493fa2.mp4", "Imark Billing"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/6c8db227-0489-49b5-a21c-d414328a3053.mp4", "Required Documents"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/4106c20d-518c-4f5a-a82c-b3aaa94fa6ea.mp4", "Documentation"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/23162a57-5d64-417a-8879-018935fb3a8e.mp4", "Admitting Patients"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/bc032dda-c160-4aa5-8dd2-9d6031112846.mp4", "Medicare 101"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/76e126a5-e70a-4f3d-89b9-7e0c06c5c546.mp4", "Oasis Overview"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/c45e2bcb-d4ed-4392-95c9-131230f3c8d5.mp4", "Understanding Pecos"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/8376a614-f5e2-4b71-bc30-b5dc3381a745.mp4", "Taking Ownership"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/6c80abff-4ebb-4e56-bc4f-3c3388d34458.mp4", "Business Development and Marketing"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/9d111c93-5f3c-41bd-be21-ecaeea809e3a.mp4", "Agency Committees"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/7c761843-a12f-4762-bbfe-ca21167357b8.mp4", "Web Presentation"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/8e10f89d-724b-46a4-b457-a947d9a64cd5.mp4", "Bag Technique"},
            {"https://media.example/api/files/streaming-files/fdf980aa-24b7-4f82-a628-b7a15894f657/936455a7-21e8-4322-9ef5-5f6c4c2e7d5f.mp4", "Coding &amp; Oasis Comprehensive"},
    };
}
